/**
 * This interface can be used for adding the ability for a source data to be
 * only used when requested by implementing the method retrieveData(), which should
 * return an instance of the requested data formatted to its java type.
 */
interface DataRetriever {
	
	/**
	 * Returns Object, so callers must cast to the expected Java type.
	 */
	public Object retrieveData ();
	
}
