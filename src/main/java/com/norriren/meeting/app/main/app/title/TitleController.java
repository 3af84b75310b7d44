package com.norriren.meeting.app.main.app.title;

import com.norriren.meeting.maincore.ITitleController;

/**
 * Implements ITitleController without adding any members or title behaviour of its own.
 */
public class TitleController implements ITitleController {
}
