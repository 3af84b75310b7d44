/*
 * Implements OpenChatter around an id supplied by the caller. getId returns that id, and every
 * other member returns a fixed value: a string equal to the getter's name, false, 0, or a new
 * anonymous IAccess or IChatterDesc.
 */
package com.norriren.meeting.app.debug;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.chat.export.entity.chatter.IAccess;
import com.ss.android.lark.chat.export.entity.chatter.IChatterDesc;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MockChatter implements OpenChatter {
    public static IMoss changeQuickRedirect;
    private String mId;

    public MockChatter(String id) {
        this.mId = id;
    }

    @NotNull
    @Override
    public IAccess getAccess() {
        // Only getAccess and getDesc offer their call to MossProxy first and return its result
        // when MossProxy.iS accepts it.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7652, new Class[0], IAccess.class)) {
            return (IAccess) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7652, new Class[0], IAccess.class);
        }
        // A new anonymous IAccess is built on each call, and its isInaccessVideoCallByExecutives
        // always returns false.
        return new IAccess() {
            @Override
            public boolean isInaccessVideoCallByExecutives() {
                return false;
            }
        };
    }

    @NotNull
    @Override
    public IChatterDesc getDesc() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7653, new Class[0], IChatterDesc.class)) {
            return (IChatterDesc) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7653, new Class[0], IChatterDesc.class);
        }
        // Each call returns a new IChatterDesc with type Type.DEFAULT and content "getContent".
        return new IChatterDesc() {

            @NotNull
            @Override
            public Type getType() {
                return Type.DEFAULT;
            }

            @Nullable
            @Override
            public String getContent() {
                return "getContent";
            }
        };
    }

    @NotNull
    @Override
    public String getId() {
        return this.mId;
    }

    @Override
    public boolean isRegistered() {
        return false;
    }

    @NotNull
    @Override
    public String getAlias() {
        return "getAlias";
    }

    @NotNull
    @Override
    public String getAvatarKey() {
        return "getAvatarKey";
    }

    @NotNull
    @Override
    public String getEnName() {
        return "getEnName";
    }

    @NotNull
    @Override
    public String getLocalizedName() {
        return "getLocalizedName";
    }

    @NotNull
    @Override
    public String getName() {
        return "getName";
    }

    @NotNull
    @Override
    public String getNamePy() {
        return "getNamePy";
    }

    @NotNull
    @Override
    public String getTenantId() {
        return "getTenantId";
    }

    @Override
    public long getZenModeEndTime() {
        // Reports 0 as the zen-mode end time on every call.
        return 0;
    }

    @Override
    public boolean isBot() {
        return false;
    }

    @Override
    public boolean isDimission() {
        return false;
    }
}
