import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * One exchange between an RPi, a user, a guest and the server, printed one line a packet.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		System.out.println("transport: " + PROTOCOL.TCP);
		Packet01RPiAuthentication rpi = new Packet01RPiAuthentication();
		rpi.authKey = "rpi-secret-key";
		send(rpi, PacketSrc.fromRPi, PacketSrc.toServer);
		Packet02UserAuthentication user = new Packet02UserAuthentication();
		user.username = "alice";
		user.password = "wonderland";
		send(user, PacketSrc.fromClient, PacketSrc.toServer);
		Packet02UserAuthentication guest = new Packet02UserAuthentication();
		guest.guest = true;
		guest.password = "";
		send(guest, PacketSrc.fromClient, PacketSrc.toServer);
		for (byte to : new byte[] {PacketSrc.toRPi, PacketSrc.toClient, PacketSrc.toClient}) {
			Packet03AuthConfirmation ok = new Packet03AuthConfirmation();
			ok.success = true;
			send(ok, PacketSrc.fromServer, to);
		}
		send(new Packet04RequestRPiMetadata(), PacketSrc.fromServer, PacketSrc.toRPi);

		// the RPi's sensors: each value is made only when it is requested
		Map<String, DataRetriever> sensors = new HashMap<String, DataRetriever>();
		sensors.put("temperature", () -> 21.5);
		sensors.put("humidity", () -> 48);
		String[] labels = {"temperature", "humidity"};
		Packet06OpenRPiStreamRequest open = new Packet06OpenRPiStreamRequest();
		open.RPiID = 1;
		open.requestedData = labels;
		send(open, PacketSrc.fromClient, PacketSrc.toRPi);
		Packet08RPiDataRequest request = new Packet08RPiDataRequest();
		request.RPiID = 1;
		request.requestedData = labels;
		send(request, PacketSrc.fromClient, PacketSrc.toRPi);
		Packet09RPiData data = new Packet09RPiData();
		data.RPiID = 1;
		data.dataTypes = request.requestedData;
		data.data = new Object[data.dataTypes.length];
		for (int i = 0; i < data.data.length; i++)
			data.data[i] = sensors.get(data.dataTypes[i]).retrieveData();
		send(data, PacketSrc.fromRPi, PacketSrc.toClient);
		Packet07CloseRPiStreamRequest close = new Packet07CloseRPiStreamRequest();
		close.RPiID = 1;
		close.requestedData = new String[] {"humidity"};
		send(close, PacketSrc.fromClient, PacketSrc.toRPi);

		// the same request on the guest's connection: a guest may not read an RPi's data
		send(request, PacketSrc.fromClient, PacketSrc.toRPi);
		if (guest.guest)
			send(new Packet403Forbidden(), PacketSrc.fromServer, PacketSrc.toClient);

		// the server takes RPi data only from an RPi
		try {
			send(data, PacketSrc.fromClient, PacketSrc.toClient);
			if ((data.type & PacketSrc.fromRPi) == 0)
				throw new PacketViolation(" RPi data not sent by an RPi");
		} catch (PacketViolation e) {
			System.out.println("rejected: " + e.getMessage());
		}
	}

	// sets the packet's type from its source and destination, then prints it as the receiver reads it
	static void send(Packet packet, byte from, byte to) throws Exception {
		packet.type = (byte) (from | to);
		StringBuilder line = new StringBuilder(packet.getClass().getSimpleName());
		for (Field flag : PacketSrc.class.getFields())
			if ((packet.type & flag.getByte(null)) != 0)
				line.append(' ').append(flag.getName());
		for (Field field : packet.getClass().getFields()) {
			Object value = field.get(packet);
			if (!field.getName().equals("type"))
				line.append(' ').append(field.getName()).append('=')
						.append(value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
		}
		System.out.println(line);
	}
}
