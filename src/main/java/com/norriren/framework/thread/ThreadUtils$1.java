package com.norriren.framework.thread;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class ThreadUtils$1 implements Runnable {
	public static IMoss moss;
	AtomicReference result;
	Callable callable;
	AtomicReference error;
	CountDownLatch latch;

	@Override
	public void run()
	{
	    if ( MossProxy.iS( new Object[0], this, moss, false, 7610, new Class[0], void.class ) )
	    {
	        MossProxy.aD( new Object[0], this, moss, false, 7610, new Class[0], void.class );
	        return;
	    }
	    
	    try
	    {
	        // Any Throwable, Errors included, is stored in error instead of escaping.
	        result.set(callable.call());
	    }
	    catch( Throwable e )
	    {
	        error.set(e);
	    }
	    // Reached on success and failure alike, so a thread waiting on the latch is always
	    // released.
	    latch.countDown();
	}
}
