/*
 * Carries particle requests on a custom payload channel named "Particle". getPacketParticle writes
 * the target's entity ID, a particle index and the player's entity ID as three ints. onPacketData
 * reads them back in the same order, looks both entities up in the client world from the proxy,
 * and passes them to the proxy's spawnPT. The writer and the reader must keep this int order in
 * step.
 */
package alrimex;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.world.World;

public class APVPacketHandler implements IPacketHandler{
	@Override
	public void onPacketData(INetworkManager manager,Packet250CustomPayload packet,Player player){
		// Packets on other channels are ignored.
		if(packet.field_73630_a.equals("Particle")){
            DataInputStream dis = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
            int etID;
            int ptID;
            int epID;
            // A payload shorter than three ints throws here; the trace is printed and the packet
            // is dropped.
            try 
            {
                etID =dis.readInt();
                ptID=dis.readInt();
                epID=dis.readInt();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            World wd = mod_AlriMex.proxy.getClientWorld();
            // Both lookups use the IDs as written by getPacketParticle; the player ID comes last
            // in the payload.
            EntityPlayer ep = (EntityPlayer) wd.func_73045_a(epID);
            Entity entity = wd.func_73045_a(etID);
			mod_AlriMex.proxy.spawnPT(wd,entity,ep,ptID);
		}
	}
	
	public static Packet getPacketParticle(Entity target,EntityPlayer ep,int index) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        // Entity IDs are sent, not objects, so the receiving side can find the same entities in
        // its own world.
        int etID=target.field_70157_k;
        int epID =ep.field_70157_k;

        try {
            dos.writeInt(etID);
            // The index is written between the two IDs to match the read order.
            dos.writeInt(index);
            dos.writeInt(epID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Packet250CustomPayload packet = new Packet250CustomPayload();
        packet.field_73630_a = "Particle";
        packet.field_73629_c = bos.toByteArray();
        // The length is taken from the written bytes, 12 for three ints.
        packet.field_73628_b = bos.size();
        packet.field_73287_r = true;
        return packet;
    }
}
