/*
 * Steps an index up to an entry count read from sampleSizes, reading one 32-bit or 64-bit value
 * per step into currentOffset. It switches currentChunk whenever the index reaches the start of
 * the next run listed in chunkOffsets. The constructor positions both buffers at byte 12, and
 * advance then reads them strictly forward, so no other code should move either buffer.
 */
package unnamed;

/**
 * Iterates over the chunks of a sample table, reading each chunk's offset and
 * the sample count of the current chunk run.
 */
public final class SampleToChunkIterator {
    public int currentChunk;
    public long currentOffset;
    public final ParsableBuffer chunkOffsets;
    public int nextChunkIndex;
    public final ParsableBuffer sampleSizes;
    public final boolean useLargeOffsets;
    public int sampleIndex;
    public final int sampleCount;
    public int remainingChunks;

    public SampleToChunkIterator(ParsableBuffer chunkOffsets, ParsableBuffer sampleSizes, boolean useLargeOffsets) {
        this.chunkOffsets = chunkOffsets;
        this.sampleSizes = sampleSizes;
        this.useLargeOffsets = useLargeOffsets;
        sampleSizes.setPosition(12);
        this.sampleCount = sampleSizes.readUnsignedIntToInt();
        chunkOffsets.setPosition(12);
        this.remainingChunks = chunkOffsets.readUnsignedIntToInt();
        // The first run must start at 1, which is index 0, so the first advance always loads a
        // run.
        Checks.checkState(chunkOffsets.readInt() == 1, "first_chunk must be 1");
        // Starts at -1 so the first advance moves to index 0. That matches nextChunkIndex, which
        // defaults to 0.
        this.sampleIndex = -1;
    }

    public final boolean advance() {
        int i = this.sampleIndex + 1;
        this.sampleIndex = i;
        if (i == this.sampleCount) {
            return false;
        }
        this.currentOffset = this.useLargeOffsets ? this.sampleSizes.readUnsignedLong() : this.sampleSizes.readUnsignedInt();
        if (this.sampleIndex == this.nextChunkIndex) {
            this.currentChunk = this.chunkOffsets.readUnsignedIntToInt();
            // Each run entry holds three 4-byte values: the start, the value read into
            // currentChunk, and a skipped value.
            this.chunkOffsets.skipBytes(4);
            int i2 = this.remainingChunks - 1;
            this.remainingChunks = i2;
            // Example with runs (1, 5) and (3, 2): index 0 sets currentChunk to 5 and
            // nextChunkIndex to 2. Index 1 changes nothing. Index 2 sets currentChunk to 2, and
            // since no runs remain, nextChunkIndex becomes -1 and never matches again.
            this.nextChunkIndex = i2 > 0 ? this.chunkOffsets.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }
}
