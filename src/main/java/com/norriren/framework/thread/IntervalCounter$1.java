package com.norriren.framework.thread;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class IntervalCounter$1 implements Runnable {
	public static IMoss moss;
	IntervalCounter counter;

	@Override
	public void run()
	{
	    if ( MossProxy.iS( new Object[0], this, moss, false, 7603, new Class[0], void.class ) )
	    {
	        MossProxy.aD( new Object[0], this, moss, false, 7603, new Class[0], void.class );
	        return;
	    }
		
        // The count is incremented before the callback, so onTick sees a value that includes this
        // tick. With a null callback the tick is only counted.
        counter.count.incrementAndGet();
        if (counter.callback != null) {
            counter.callback.onTick(counter.count);
        }
	}
}
