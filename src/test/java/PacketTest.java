/*
 * Unit tests check that every packet class can be built and filled. They also check that the
 * source and destination flags are distinct single bits, so a type byte decodes to exactly one
 * sender and receiver. A last test checks that PacketViolation is a checked exception whose
 * message gets a prefix.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class PacketTest {

	@Test
	public void exchangeFillsEveryPacketKind() {
		Packet01RPiAuthentication rpi = new Packet01RPiAuthentication();
		rpi.type = (byte) (PacketSrc.fromRPi | PacketSrc.toServer);
		rpi.authKey = "key";
		Packet02UserAuthentication user = new Packet02UserAuthentication();
		assertFalse(user.guest);
		user.username = "alice";
		new Packet03AuthConfirmation().success = true;
		// A new metadata request starts with no request flags set.
		assertEquals(0, new Packet04RequestRPiMetadata().requestFlags);
		Packet08RPiDataRequest request = new Packet08RPiDataRequest();
		request.requestedData = new String[] {"temperature"};
		new Packet06OpenRPiStreamRequest().requestedData = request.requestedData;
		new Packet07CloseRPiStreamRequest().requestedData = request.requestedData;
		DataRetriever temperature = () -> 21.5;
		Packet09RPiData data = new Packet09RPiData();
		data.dataTypes = request.requestedData;
		data.data = new Object[] {temperature.retrieveData()};
		assertArrayEquals(new Object[] {21.5}, data.data);
		Packet forbidden = new Packet403Forbidden();
		forbidden.type = (byte) (PacketSrc.fromServer | PacketSrc.toClient);
		// Masking with a single-bit flag gives back the flag itself when it is set.
		assertEquals(PacketSrc.toClient, forbidden.type & PacketSrc.toClient);
	}

	@Test
	public void typeGivesBackItsSourceAndDestinationOnly() {
		byte[] from = {PacketSrc.fromServer, PacketSrc.fromRPi, PacketSrc.fromClient};
		byte[] to = {PacketSrc.toServer, PacketSrc.toRPi, PacketSrc.toClient};
		int all = 0;
		for (int i = 0; i < 3; i++) {
			// The product of the two bit counts is 1 only when each flag has exactly one bit.
			assertEquals(1, Integer.bitCount(from[i]) * Integer.bitCount(to[i]));
			all |= from[i] | to[i];
		}
		// Six bits in the union mean no two flags share a bit; if fromServer equaled toRPi, only
		// five would show.
		assertEquals(6, Integer.bitCount(all));
		for (int f = 0; f < 3; f++)
			for (int t = 0; t < 3; t++) {
				Packet packet = new Packet403Forbidden();
				packet.type = (byte) (from[f] | to[t]);
				for (int i = 0; i < 3; i++) {
					// Across all nine pairings, only the chosen source and destination read as
					// set.
					assertEquals(i == f, (packet.type & from[i]) != 0);
					assertEquals(i == t, (packet.type & to[i]) != 0);
				}
			}
	}

	@Test
	public void packetViolationIsCheckedAndMarked() {
		assertFalse(RuntimeException.class.isAssignableFrom(PacketViolation.class));
		// The message is expected to carry a "[Packet]" prefix with no space added.
		assertEquals("[Packet]bad source", new PacketViolation("bad source").getMessage());
	}
}
