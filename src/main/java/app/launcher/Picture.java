package app.launcher;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

/** A laid-out widget of a chain. */
public class Picture extends ConstraintWidget {
}
