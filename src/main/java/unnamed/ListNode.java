/*
 * Chain entry with a fixed hash and key, a replaceable value and a next link.
 */
package unnamed;

public final class ListNode {
	public final int hash;

	public final Object key;

	public Object value;

	public ListNode next;

	public ListNode(int hash, Object key, Object value) {
		this.hash = hash;
		this.key = key;
		this.value = value;
	}
}
