package app.launcher

/** An overlay that takes all input while shown. */
interface ModalOverlay
