package com.ss.lark.signinsdk.v2.featurec.create_team.mvp;

public class CreateTeamPresenter {
}
