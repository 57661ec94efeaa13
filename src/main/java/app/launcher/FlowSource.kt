package app.launcher

/** A host of flow states, such as PreferenceFlowHost; effects take it as their callback. */
interface FlowSource : EffectCallback
