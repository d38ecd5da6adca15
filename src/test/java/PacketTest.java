import static org.junit.Assert.*;

import org.junit.Test;

public class PacketTest {

	static final byte[] FROM = {PacketSrc.fromServer, PacketSrc.fromRPi, PacketSrc.fromClient};
	static final byte[] TO = {PacketSrc.toServer, PacketSrc.toRPi, PacketSrc.toClient};

	@Test
	public void exchangeFillsEveryPacketKind() {
		Packet01RPiAuthentication rpi = new Packet01RPiAuthentication();
		rpi.type = (byte) (PacketSrc.fromRPi | PacketSrc.toServer);
		rpi.authKey = "key";
		Packet02UserAuthentication user = new Packet02UserAuthentication();
		assertFalse(user.guest);
		user.username = "alice";
		user.password = "";
		Packet03AuthConfirmation ok = new Packet03AuthConfirmation();
		ok.success = true;
		Packet04RequestRPiMetadata metadata = new Packet04RequestRPiMetadata();
		assertEquals(0, metadata.requestFlags);
		Packet06OpenRPiStreamRequest open = new Packet06OpenRPiStreamRequest();
		open.requestedData = new String[] {"temperature"};
		Packet07CloseRPiStreamRequest close = new Packet07CloseRPiStreamRequest();
		close.requestedData = open.requestedData;
		Packet08RPiDataRequest request = new Packet08RPiDataRequest();
		request.RPiID = 7;
		request.requestedData = open.requestedData;
		DataRetriever temperature = () -> 21.5;
		Packet09RPiData data = new Packet09RPiData();
		data.RPiID = request.RPiID;
		data.dataTypes = request.requestedData;
		data.data = new Object[] {temperature.retrieveData()};
		Packet forbidden = new Packet403Forbidden();
		forbidden.type = (byte) (PacketSrc.fromServer | PacketSrc.toClient);
		assertEquals(7, data.RPiID);
		assertArrayEquals(new Object[] {21.5}, data.data);
		assertEquals(PacketSrc.fromRPi, rpi.type & PacketSrc.fromRPi);
		assertEquals(PacketSrc.toClient, forbidden.type & PacketSrc.toClient);
	}

	@Test
	public void typeGivesBackItsSourceAndDestinationOnly() {
		int all = 0;
		for (int i = 0; i < 3; i++) {
			assertEquals(1, Integer.bitCount(FROM[i] & 0xff));
			assertEquals(1, Integer.bitCount(TO[i] & 0xff));
			all |= FROM[i] | TO[i];
		}
		assertEquals(6, Integer.bitCount(all));
		for (byte from : FROM)
			for (byte to : TO) {
				Packet packet = new Packet403Forbidden();
				packet.type = (byte) (from | to);
				for (int i = 0; i < 3; i++) {
					assertEquals(FROM[i] == from, (packet.type & FROM[i]) != 0);
					assertEquals(TO[i] == to, (packet.type & TO[i]) != 0);
				}
			}
	}

	@Test
	public void packetViolationIsCheckedAndMarked() {
		assertFalse(RuntimeException.class.isAssignableFrom(PacketViolation.class));
		assertEquals("[Packet]bad source", new PacketViolation("bad source").getMessage());
	}
}
