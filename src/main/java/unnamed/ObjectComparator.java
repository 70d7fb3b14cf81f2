/*
 * Single-method contract for comparing two arbitrary objects to an int result.
 */
package unnamed;

public interface ObjectComparator {

    public int compare(Object o1, Object o2);

}
