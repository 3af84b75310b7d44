package com.ss.lark.signinsdk.v1.feature.component.create_team;

public interface ICreateTeamWebActivityDelegate {
}
