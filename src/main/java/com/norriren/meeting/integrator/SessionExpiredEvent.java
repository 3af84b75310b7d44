/*
 * Event carrying why a session ended, whether to tell the user, and a message. The nested REASON
 * annotation lists the int codes for the reason.
 */
package com.norriren.meeting.integrator;

import com.ss.android.eventbus.BaseEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SessionExpiredEvent extends BaseEvent {
  /**
   * SOURCE retention drops the annotation from compiled classes, so its int codes act only as
   * named constants.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface REASON {
    int SESSION_EXPIRED = 1;
    int MAC_ADDRESS_CONFLICT = 2;
    int RESIGNED = 3;
    int PASSWORD_CHANGED = 4;

    int CHECK_SERVER_LOGIN_STATUS = 10001;
    int CHECK_SESSION = 10000;

    int UNKNOWN = -1;
  }

  private int reason;
  /**
   * These defaults never survive, because the only constructor overwrites both fields. A null
   * message argument stays null.
   */
  private boolean notifyUser = false;
  private String message = "";

  public SessionExpiredEvent(int reason, boolean notifyUser, String message) {
    this.reason = reason;
    this.notifyUser = notifyUser;
    this.message = message;
  }

  public int getReason() {
    return reason;
  }

  public boolean getNotifyUser() {
    return notifyUser;
  }

  public String getMessage() {
    return message;
  }
}
