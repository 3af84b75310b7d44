/*
 * Chains asynchronous steps into a doubly linked list where each node's output becomes the next
 * node's input. start walks back to the head and calls its process with null. Each subclass's
 * process does its work and reports through this node's onSuccess or onError. A success goes to
 * the node's own callback and then to the next node's process. A failure runs handleError and the
 * callback on the failing node and on every node after it.
 */
package com.ss.android.lark.login.service.impl;

import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;

/**
 * Pre is the input a node receives from its previous node, Data is what it produces, and Next is
 * what the following node produces.
 */
public abstract class GetDataTask<Pre, Data, Next> implements IGetDataCallback<Data> {
    public static IMoss moss;
    private GetDataTask<?, Pre, Data> previous;
    private GetDataTask<Data, Next, ?> next;
    private IGetDataCallback<Data> callback;

    public abstract void handleError(boolean isStartingNode, @NonNull ErrorResult errorResult);

    public abstract void process(Pre pre);

    public GetDataTask(IGetDataCallback<Data> iGetDataCallback) {
        this.callback = iGetDataCallback;
    }

    /**
     * Sets both links and returns the previous node, so a chain can be built from its tail.
     * Example: c.linkPrevious(b).linkPrevious(a) links a to b to c and returns a.
     */
    public GetDataTask<?, Pre, Data> linkPrevious(GetDataTask<?, Pre, Data> getDataTask) {
        this.previous = getDataTask;
        this.previous.next = this;
        return this.previous;
    }

    public void start() {
        if (MossProxy.iS(new Object[0], this, moss, false, 14185, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 14185, new Class[0], Void.TYPE);
        } else if (this.previous != null) {
            this.previous.start();
        } else {
            // Only the head runs here, so the head's process always receives null as its input.
            process(null);
        }
    }

    public void notifyNext(Data data) {
        if (MossProxy.iS(new Object[]{data}, this, moss, false, 14186, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, moss, false, 14186, new Class[]{Object.class}, Void.TYPE);
        } else if (this.next != null) {
            // On the tail, next is null and the data stops after the tail's own callback.
            this.next.process(data);
        }
    }

    /**
     * isStartingNode is true only for the node whose own request failed. Later nodes get false, and
     * each node's callback receives the error.
     */
    public void notifyError(boolean isStartingNode, ErrorResult errorResult) {
        if (MossProxy.iS(new Object[]{new Byte(isStartingNode ? (byte) 1 : (byte) 0), errorResult}, this, moss, false, 14187, new Class[]{Boolean.TYPE, ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isStartingNode ? (byte) 1 : (byte) 0), errorResult}, this, moss, false, 14187, new Class[]{Boolean.TYPE, ErrorResult.class}, Void.TYPE);
            return;
        }
        handleError(isStartingNode, errorResult);
        if (this.callback != null) {
            this.callback.onError(errorResult);
        }
        if (this.next != null) {
            // Errors travel only toward the tail. Example: in a chain a to b to c where b fails, b
            // gets handleError(true, ...), c gets handleError(false, ...), and a is not told.
            this.next.notifyError(false, errorResult);
        }
    }

    @Override
    public void onSuccess(Data data) {
        if (MossProxy.iS(new Object[]{data}, this, moss, false, 14188, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, moss, false, 14188, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The node's own callback hears of the success before the next node starts processing.
        if (this.callback != null) {
            this.callback.onSuccess(data);
        }
        notifyNext(data);
    }

    @Override
    public void onError(@NonNull ErrorResult errorResult) {
        if (MossProxy.iS(new Object[]{errorResult}, this, moss, false, 14189, new Class[]{ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{errorResult}, this, moss, false, 14189, new Class[]{ErrorResult.class}, Void.TYPE);
        } else {
            notifyError(true, errorResult);
        }
    }
}
