// Stand-in for expandablerecyclerview (com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener): told the flat position of a clicked group row.
package com.thoughtbot.expandablerecyclerview.listeners;

public interface OnGroupClickListener {
    boolean onGroupClick(int flatPos);
}
