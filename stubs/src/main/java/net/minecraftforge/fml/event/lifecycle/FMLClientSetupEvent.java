// Stand-in for FML: posted on the mod bus after common setup, on the client.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	/** Work that must run on the main thread; the stand-in loads on it, so it runs now. */
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
