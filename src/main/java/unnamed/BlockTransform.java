/*
 * Declares one operation that reads an input byte array and writes a caller-supplied output array.
 */
package unnamed;

interface BlockTransform {
    void transform(byte[] in, byte[] out);
}
