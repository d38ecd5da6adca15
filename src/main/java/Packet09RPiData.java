/**
 * This packet contains data from an RPi.
 * <p> the labels of the data are determined by the first array <br>
 * and the actual data is stored in the order of the declared labels within the array data
 */
class Packet09RPiData extends Packet{

	/**
	 * The ID of the RPi sending the data
	 */
	public int RPiID;
	
	/**
	 * An array containing the labels of the requested data
	 */
	public String[] dataTypes;
	
	/**
	 * An array containing the actual data.
	 */
	public Object[] data;
	
}
