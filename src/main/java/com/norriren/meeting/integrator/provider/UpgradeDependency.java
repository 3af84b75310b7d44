package com.norriren.meeting.integrator.provider;

import com.norriren.meeting.app.main.dependency.IMainModuleDependency;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public class UpgradeDependency implements IMainModuleDependency.IUpgradeDependency {
}
