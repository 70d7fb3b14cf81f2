package unnamed;

import calrarel.CalraRel;

/**
 * The inbox item a rename (ConfirmDeleteAction, SaveAction3) is about.
 */
final class ItemRef {

	static {
		CalraRel.classLoaded("ItemRef");
	}

	/**
	 * Set once at construction and read by the rename's later steps.
	 */
	final InboxItem ref;

	ItemRef(InboxItem ref) {
		this.ref = ref;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ItemRef");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
