/*
 * Read-only sequence of int values addressed by index, with a count.
 */
package d.data;

public interface ItemSource {
    int getCount();

    int getValueAt(int index);
}
