/*
 * Wraps a Function0 so that invoking the wrapper runs the wrapped action once and then returns
 * Unit.INSTANCE. The stored index picks a branch of a switch, but the labelled branches from 0 to
 * 28 and the path after the switch all do the same thing, so the outcome does not depend on the
 * index. The wrapped action's own return value is discarded. Any exception it throws propagates
 * out of invoke before Unit is returned. No state is shared between instances; each holds its own
 * index and action.
 */
package com.ralvorio.savings.intercept.screens;

import com.ralvorio.settings.compose.ProfileSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements Kotlin's Function0, so it can be passed wherever a no-argument callback that returns
 * a value is expected.
 */
public final class UnitInvokingAction implements Function0 {

    /**
     * Branch selector for invoke. Any int is accepted, and values outside 0 to 28 reach the path
     * after the switch instead of a case label.
     */
    public final int index;
    /**
     * Called once per invoke on the caller's thread. The constructor does not check it, so a null
     * action only fails, with NullPointerException, when invoke runs.
     */
    public final Function0 action;

    /**
     * Stores both arguments as given, with no range check on n, so an instance can be constructed
     * with any index.
     */
    public UnitInvokingAction(int n, Function0 action) {
        this.index = n;
        this.action = action;
    }

    /**
     * The result is always Unit.INSTANCE rather than the wrapped action's result. If the action
     * throws, nothing is returned and the exception reaches the caller.
     */
    @Override
    public final Object invoke() {
        // Worked cases: index 5 hits case 5, runs the action once and returns Unit. Index 40
        // matches no label and falls to the code after the switch, with the same outcome. Each
        // case ends in a return, so no case falls into the next and the action never runs twice in
        // one call.
        switch (this.index) {
            case 0: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 3: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 4: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 5: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 6: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 7: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 8: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 9: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 10: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 11: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 12: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 13: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 14: {
                int defaultIndex = ProfileSettingsScreenKt.DEFAULT_INDEX;
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 15: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 16: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 17: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 18: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 19: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 20: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 21: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 22: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 23: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 24: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 25: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 26: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 27: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 28: {
                UnitInvokingAction unitInvokingAction = this;
                unitInvokingAction.action.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
        // Reached only for indices with no case label, such as -1 or 29 and above. It keeps the
        // same contract as the labelled cases: one action call and a Unit result.
        UnitInvokingAction unitInvokingAction = this;
        unitInvokingAction.action.invoke();
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
