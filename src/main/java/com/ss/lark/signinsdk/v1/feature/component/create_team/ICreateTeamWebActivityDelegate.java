package com.ss.lark.signinsdk.v1.feature.component.create_team;

import com.ss.lark.signinsdk.v1.web.jsbridge.CreateTeamFinishJsHandler;

/**
 * What the create-team web page asks of its activity through the JS bridge.
 */
public interface ICreateTeamWebActivityDelegate {
    /** The page asks for the data to create the team with. */
    void onJsCreateTeamInfo();

    /** The page reports the created team (null when its data cannot be read). */
    void onJsCreateTeamFinish(CreateTeamFinishJsHandler.CreateTeamFinishModel model);
}
