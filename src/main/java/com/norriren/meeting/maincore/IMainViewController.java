package com.norriren.meeting.maincore;

// The base of the main view's controllers (written from its caller: IMenuController extends it; no members are called).
public interface IMainViewController {
}
