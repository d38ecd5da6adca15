/*
 * Walks one exchange between an RPi, a user, a guest and the server, printing each packet as one
 * line. Every packet goes through send, which stamps its type byte by OR-ing one PacketSrc source
 * flag with one destination flag and then lists the set flags and the packet's own fields. The
 * RPi's sensor values are read from DataRetriever lambdas only when a data packet is built. The
 * run ends with a guest refused and a data packet rejected by checking its source bit.
 */
import java.lang.reflect.Field;
import java.util.*;

/**
 * An RPi, a user and a guest go through one exchange with the server, printed one line a packet.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		System.out.println("transport: " + PROTOCOL.TCP);
		Packet01RPiAuthentication rpi = new Packet01RPiAuthentication();
		rpi.authKey = "rpi-key";
		send(rpi, PacketSrc.fromRPi, PacketSrc.toServer);
		Packet02UserAuthentication user = new Packet02UserAuthentication(), guest = new Packet02UserAuthentication();
		user.username = "alice";
		user.password = "wonderland";
		send(user, PacketSrc.fromClient, PacketSrc.toServer);
		guest.guest = true;
		guest.password = "";
		send(guest, PacketSrc.fromClient, PacketSrc.toServer);
		// Three confirmations go out: one to the RPi and one each to the user and the guest.
		for (byte to : new byte[] {PacketSrc.toRPi, PacketSrc.toClient, PacketSrc.toClient}) {
			Packet03AuthConfirmation ok = new Packet03AuthConfirmation();
			ok.success = true;
			send(ok, PacketSrc.fromServer, to);
		}
		send(new Packet04RequestRPiMetadata(), PacketSrc.fromServer, PacketSrc.toRPi);

		// the RPi's sensors make a value only when it is requested
		Map<String, DataRetriever> sensors = new HashMap<String, DataRetriever>();
		sensors.put("temperature", () -> 21.5);
		sensors.put("humidity", () -> 48);
		Packet06OpenRPiStreamRequest open = new Packet06OpenRPiStreamRequest();
		Packet08RPiDataRequest request = new Packet08RPiDataRequest();
		// The chained assignment makes both requests, and later the data packet's dataTypes, share
		// one array.
		open.requestedData = request.requestedData = new String[] {"temperature", "humidity"};
		send(open, PacketSrc.fromClient, PacketSrc.toRPi);
		send(request, PacketSrc.fromClient, PacketSrc.toRPi);
		Packet09RPiData data = new Packet09RPiData();
		data.dataTypes = request.requestedData;
		data.data = new Object[data.dataTypes.length];
		// Values follow the order of the requested names; every name must be a key in sensors, or
		// get returns null.
		for (int i = 0; i < data.data.length; i++)
			data.data[i] = sensors.get(data.dataTypes[i]).retrieveData();
		send(data, PacketSrc.fromRPi, PacketSrc.toClient);
		Packet07CloseRPiStreamRequest close = new Packet07CloseRPiStreamRequest();
		close.requestedData = new String[] {"humidity"};
		send(close, PacketSrc.fromClient, PacketSrc.toRPi);

		// the same request from the guest, who may not read an RPi's data
		send(request, PacketSrc.fromClient, PacketSrc.toRPi);
		if (guest.guest)
			send(new Packet403Forbidden(), PacketSrc.fromServer, PacketSrc.toClient);
		try {
			send(data, PacketSrc.fromClient, PacketSrc.toClient);
			// The packet was stamped fromClient, so the fromRPi bit is zero and the violation is
			// thrown.
			if ((data.type & PacketSrc.fromRPi) == 0)
				throw new PacketViolation(" RPi data not sent by an RPi");
		} catch (PacketViolation e) {
			System.out.println("rejected: " + e.getMessage());
		}
	}

	// sets the packet's type, then prints the packet as the receiver reads it
	static void send(Packet packet, byte from, byte to) throws Exception {
		// Each flag is a single bit, so OR-ing one source and one destination keeps both readable.
		packet.type = (byte) (from | to);
		String line = packet.getClass().getSimpleName();
		// Every public PacketSrc field is read as a static byte, and its name is printed when its
		// bit is set in the type.
		for (Field flag : PacketSrc.class.getFields())
			if ((packet.type & flag.getByte(null)) != 0)
				line += " " + flag.getName();
		// getDeclaredFields covers only the packet's own class, and arrays print their elements
		// rather than an identity.
		for (Field field : packet.getClass().getDeclaredFields()) {
			Object value = field.get(packet);
			line += " " + field.getName() + "=" + (value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
		}
		System.out.println(line);
	}
}
