/*
 * Model for the main fragment contract: it captures the module dependency once at construction,
 * and its create and destroy lifecycle hooks do nothing.
 */
package com.norriren.meeting.app.main.app.model;

import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.app.main.app.fragment.IMainFragmentContract;
import com.norriren.meeting.app.main.dependency.IMainModuleDependency;

public class MainFragmentModel implements IMainFragmentContract.IModel {

    final IMainModuleDependency dependency;

    public MainFragmentModel() {
        dependency = MainModule.getDependency();
    }

    @Override
    public void create() {
    }

    @Override
    public void destroy() {
    }

}
