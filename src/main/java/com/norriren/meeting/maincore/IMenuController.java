/*
 * Extends IMainViewController and adds only an empty abstract IDrawerListener class.
 */
package com.norriren.meeting.maincore;

public interface IMenuController extends IMainViewController {

    abstract class IDrawerListener {

    }

}
