package unnamed;

/**
 * The layers to animate; a null slot ends the list.
 */
public final class LayerList {
	public Object[] items = new Object[0];
}
