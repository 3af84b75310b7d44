/*
 * Groups resource ids by resource type in nested classes. Only id has members, each copied from
 * the R.id field of the same name, and every other type class is empty.
 */
package com.ss.android.lark.login;

/**
 * The resource ids that the view bindings name, equal to those of R.
 */
public final class R2 {
	public static final class anim {
	}
	
	public static final class array {
	}
	
	public static final class attr {
	}
	
	public static final class bool {
	}
	
	public static final class color {
	}
	
	public static final class dimen {
	}
	
	public static final class drawable {
	}
	
	/**
	 * To bind a new view id, add a constant here with the same name as its R.id field and assign
	 * it that field.
	 */
	public static final class id {
		public static final int cb_select_notify = R.id.cb_select_notify;
		public static final int cb_select_notify_layout = R.id.cb_select_notify_layout;
		public static final int hint_text = R.id.hint_text;
		public static final int login_button = R.id.login_button;
		public static final int login_fail_hint = R.id.login_fail_hint;
		public static final int login_hint = R.id.login_hint;
		public static final int titlebar = R.id.titlebar;
	}
	
	public static final class integer {
	}
	
	public static final class layout {
	}
	
	public static final class string {
	}
	
	public static final class style {
	}
	
	public static final class styleable {
	}
}
