package app.launcher;

import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.transition.Transition;

import java.util.ArrayList;

/** The transitions running on each scene root. */
public final class TransitionState extends ArrayMap<ViewGroup, ArrayList<Transition>> {
}
