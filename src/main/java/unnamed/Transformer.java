/*
 * Has the same single in-to-out byte array call as BlockTransform, but as a separate type.
 */
package unnamed;

interface Transformer {
    void transform(byte[] in, byte[] out);
}
