/*
 * Base class for engine.io transports that keeps the connection settings taken from Options and a
 * shared readyState. open, close and send each post a task to EventThread, and that task checks
 * readyState before calling the subclass's doOpen, doClose or write. Subclasses report back
 * through onOpen, onData and onClose. These methods update readyState and emit "open", "packet" or
 * "close" to listeners, and onError emits "error".
 */
package com.ss.video.rtc.base.socket.engineio.client;

import com.ss.video.rtc.base.socket.emitter.Emitter;
import com.ss.video.rtc.base.socket.engineio.client.protocolfactorys.ICall;
import com.ss.video.rtc.base.socket.engineio.client.protocolfactorys.IWebSocket;
import com.ss.video.rtc.base.socket.engineio.parser.Packet;
import com.ss.video.rtc.base.socket.engineio.parser.Parser;
import com.ss.video.rtc.base.socket.thread.EventThread;
import com.ss.video.rtc.base.socket.utf8.UTF8Exception;

import java.util.Map;

public abstract class Transport extends Emitter
{

	public enum ReadyState {
		OPENING,
		OPEN,
		CLOSED,
		PAUSED;

		 @Override
		public String toString() {
			// Prints in lower case, e.g. OPEN becomes "open".
			return super.toString().toLowerCase();
		}
	}

	protected int port;
	protected String path;
	protected String hostname;
	protected String protocol;
	protected boolean secure;
	public Map<String, String> headers;
	public Map<String, String> query;
	/**
	 * Null until open() first runs; the open, close and send tasks read it on EventThread.
	 */
	public ReadyState readyState;
	public String sid;
	public boolean opened;
	protected boolean timestamped;
	protected Socket socket;
	protected IWebSocket.Factory webSocketFactory;
	protected ICall.Factory callFactory;

	public static class Options {
		public String hostname;
		public String protocol;
		/**
		 * Both default to -1 when the caller does not set them.
		 */
		public int port = -1;
		public int timeout = -1;
		public boolean secure;
		public String path;
		public Map<String, String> query;

		/**
		 * 不实现对IWebSocket.Factory的赋值，需由第三方库来实现对此接口的实现，然后赋值。
		 */
		public IWebSocket.Factory webSocketFactory;
		public ICall.Factory callFactory;

		public Map<String, String> headers;
		public boolean timestamped;
		public String timestampParam;
		protected Socket socket;
	}


	/**
	 * Options fields are copied one by one; timeout and timestampParam are not read here, and the
	 * maps are shared with opts by reference.
	 */
	public Transport(Options opts) {
		this.hostname = opts.hostname;
		this.path = opts.path;
		this.port = opts.port;
		this.secure = opts.secure;
		this.query = opts.query;
		this.headers = opts.headers;
		this.protocol = opts.protocol;
		this.timestamped = opts.timestamped;
		this.socket = opts.socket;
		this.webSocketFactory = opts.webSocketFactory;
		this.callFactory = opts.callFactory;
	}

	/**
	 * Wraps msg and the cause in an EngineIOException and passes it to the "error" listeners
	 * during this call.
	 */
	public Transport onError(String msg, Exception desc) {
		EngineIOException err = new EngineIOException(msg, desc);
		emit("error", err);
		return this;
	}

	public abstract void doOpen();

	public abstract void doClose();

	public abstract void write(Packet[] packets) throws UTF8Exception;

	public Transport open() {
		EventThread.exec(new Runnable() {
			@Override
			public void run() {
				// Opens only from CLOSED or the initial null state, so calling open again while
				// OPENING, OPEN or PAUSED does nothing.
				if (readyState == ReadyState.CLOSED || readyState == null) {
					readyState = ReadyState.OPENING;
					doOpen();
				}
			}
		});

		return this;
	}

	public Transport close() {
		EventThread.exec(new Runnable() {
			@Override
			public void run() {
				if (readyState == ReadyState.OPENING || readyState == ReadyState.OPEN) {
					// doClose runs before onClose, so "close" is emitted after the subclass has
					// shut down; a PAUSED or CLOSED transport is left as it is.
					doClose();
					onClose();
				}
			}
		});

		return this;
	}

	public void send(final Packet[] packets) {
		EventThread.exec(new Runnable() {
			@Override
			public void run() {
				if (Transport.ReadyState.OPEN == readyState) {
					try {
						write(packets);
					} catch (UTF8Exception e) {
						// Runnable.run cannot throw the checked UTF8Exception, so it is wrapped.
						throw new RuntimeException(e);
					}
				} else {
					// Packets sent in any state other than OPEN, PAUSED included, are rejected,
					// not queued.
					throw new RuntimeException("Transport not open");
				}
			}
		});
	}

	public void onOpen() {
		readyState = ReadyState.OPEN;
		// opened stays true after a later onClose; only readyState goes back to CLOSED.
		opened = true;
		emit("open");
	}

	public void onData(String data) {
		// Parser does the decoding, and onPacket then emits the result as "packet".
		Packet packet = Parser.decodePacket(data);
		onPacket(packet);
	}

	public void onData(byte[] data) {
		Packet packet = Parser.decodePacket(data);
		onPacket(packet);
	}

	public void onPacket(Packet packet) {
		emit("packet", packet);
	}

	public void onClose() {
		readyState = ReadyState.CLOSED;
		emit("close");
	}

}
