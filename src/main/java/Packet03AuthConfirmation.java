/**
 * This packet is sent in response to an authentication packet (i.e., Packet02UserAuthentication)
 * 
 * The success field is positive if the authentication was a success and negative if the
 * login credentials did not match or the server is full.
 */
class Packet03AuthConfirmation extends Packet{
	/**
	 * Defaults to false, so an unset packet reads as failed authentication.
	 */
	public boolean success;
}
