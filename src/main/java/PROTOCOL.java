/**
 * Lists the transport protocols TCP, UDP and RTMP as enum constants.
 */
public enum PROTOCOL{
	TCP, UDP, RTMP;
}
