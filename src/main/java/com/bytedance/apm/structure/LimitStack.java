/*
 * Stack that keeps at most limit elements by evicting before it pushes, relying on ListStack's
 * package-visible size counter.
 */
package com.bytedance.apm.structure;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LimitStack<T> extends ListStack<T> {
    public static IMoss moss;
    int limit;

    public LimitStack(int limit) {
        this.limit = limit;
    }

    @Override // com.bytedance.apm.structure.IStack
    public void push(T data) {
        if (MossProxy.iS(new Object[]{data}, this, moss, false, 1114, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, moss, false, 1114, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // When full, drop the top element before pushing
        if (this.size >= this.limit) {
            // With limit 2 and items a then b, pushing c pops b and leaves a and c, so the oldest
            // entry survives.
            pop();
        }
        super.push(data);
    }
}
