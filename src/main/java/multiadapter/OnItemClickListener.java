package multiadapter;

/**
 * Receiver of row clicks of a {@link MultiItemAdapter}; the row click itself is dispatched by
 * app.shortcut.ItemClickListener (its default kind), which hands it to the list popup that owns
 * this listener.
 */
public interface OnItemClickListener {
}
