package com.ss.lark.signinsdk.v2.featurec.widget.teamcode;

public class TeamCodeEditText {
}
