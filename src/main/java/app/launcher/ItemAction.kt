package app.launcher

/** An action row's click: the model and the action's code. */
class ItemAction(val model: BaseSelectionModel, val code: Int)
