/*
 * Adds no methods; it only retypes BaseListener under another name.
 */
package unnamed;

public interface PageChangeListener extends BaseListener {

}
