/**
 * This is the packet that is sent first by a connecting user.
 * <br>
 * The value of username may be null if the user chooses to
 * connect as a guest. 
 * <br>
 * The password may be an empty String meaning no password.
 */
class Packet02UserAuthentication extends Packet{
	public String username;
	public String password;
	/**
	 * Defaults to false, so a packet is a non-guest login unless set.
	 */
	public boolean guest=false;
}
