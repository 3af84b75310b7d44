package com.ss.lark.signinsdk.v2.featurec.network.responese;

/**
 * How to get a team code.
 */
public class GetTeamCodeInfo {
    public String title;
    public String content;
}
