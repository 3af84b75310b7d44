package com.ss.android.vc.entity;

import java.io.Serializable;

/**
 * What starting a one-to-one call needs: who is called, from which chat, by voice or video, and the
 * id its statistics go under.
 */
public class VideoChatLaunchParams implements Serializable {
    public String chatterId;
    public String chatterName;
    public String chatterAvartarKey;
    public String chatId;
    public boolean isChatSecret;
    public boolean isVoiceCall;
    public String source;
    public String statisticsId;
}
