/*
 * Recognises TIFF-structured images, including several camera raw variants, in raw disk data and
 * works out how many bytes such a file spans so it can be recovered. createEntry sorts a candidate
 * header into one of the registered FileInfo entries by its byte-order mark and vendor markers.
 * storeEntry and readMetadata wrap a region of the device in a DeviceInputStream and pass it to
 * parseTiff. parseTiff walks the chain of image file directories, and parseIfd recurses into
 * sub-directories and maker notes, with both keeping the largest end offset seen in a shared
 * ParseState. Every seek is a reset() followed by skip(offset), so all offsets are counted from
 * the start of the stream, and every read goes through BitmapDecoder's shared copyBuffer.
 */
package cn.misatix.data.recover.core.recover.recover.FileType;

import android.os.Bundle;

import cn.misatix.data.recover.core.R;

import app.io.DeviceInputStream;
import app.io.DiskDevice;
import app.bitmap.BitmapDecoder;
import app.bitmap.FileInfo;
import app.request.FinallyBean;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * createEntry picks its result by index into entries, so the order of the constructor's add calls
 * is part of how this decoder classifies files.
 */
public class FileTypeTiff extends BitmapDecoder
{
    /**
     * Byte size of one value for each TIFF field type, indexed by IfdEntry.type. parseIfd drops
     * entries whose type lies outside this table, and the readers multiply count by the size found
     * here to measure data stored outside the entry.
     */
    public static int[] typeSizes = {};

    public FileTypeTiff()
    {
        // Index contract used by createEntry: 0 generic TIFF, 1 Canon, 2 Sony, 3 Nikon, 4 Kodak, 5
        // Pentax, 6 Adobe Digital Negative, 7 Olympus. Each entry shares the same parameters and
        // the image/tiff MIME type.
        entries.add(new FileInfo(this, 0, true, false, 100000, true, R.mipmap.ic_def, "", "TIFF images.", "image/tiff"));
        entries.add(new FileInfo(this, 0, true, false, 100000, true, R.mipmap.ic_def, "", "Canon raw images.", "image/tiff"));
        entries.add(new FileInfo(this, 0, true, false, 100000, true, R.mipmap.ic_def, "", "Sony raw images.", "image/tiff"));
        entries.add(new FileInfo(this, 0, true, false, 100000, true, R.mipmap.ic_def, "", "Nikon raw images.", "image/tiff"));
        entries.add(new FileInfo(this, 0, true, false, 100000, true, R.mipmap.ic_def, "", "Kodak raw images.", "image/tiff"));
        entries.add(new FileInfo(this, 0, true, false, 100000, true, R.mipmap.ic_def, "", "Pentax raw images.", "image/tiff"));
        entries.add(new FileInfo(this, 0, true, false, 100000, true, R.mipmap.ic_def, "", "Adobe Digital Negative images.", "image/tiff"));
        entries.add(new FileInfo(this, 0, true, false, 100000, true, R.mipmap.ic_def, "", "Olympus raw images.", "image/tiff"));
    }

    @Override
    public FileInfo createEntry(byte[] bArr, DiskDevice diskDevice, long j)
    {
        FileInfo fileInfo = null;
        // Accepts both TIFF byte orders: "II" followed by 42 as a little-endian 16-bit value, or
        // "MM" followed by 42 big-endian. For example, the bytes 49 49 2A 00 take this branch.
        if (((bArr[0] == 'I' && bArr[1] == 'I') && bArr[2] == '*') && bArr[3] == 0 || ((bArr[0] == 'M' && bArr[1] == 'M') && bArr[2] == 0 && bArr[3] == '*'))
        {
            try
            {
                // Generic TIFF is the default result when no vendor marker matches. It is also
                // what the inner catch returns if a later probe throws, for example on a buffer
                // shorter than the offsets being checked.
                fileInfo = (FileInfo) entries.get(0);
                try
                {
                    // Canon raw is recognised by "CR" and the byte 2 placed directly after the
                    // 8-byte TIFF header.
                    if (bArr[8] == 'C' && bArr[9] == 'R' && bArr[10] == 2)
                        return (FileInfo) entries.get(1);
                    // The vendor name probes run only when neither byte pattern occurs in the
                    // first 512 bytes. Otherwise the file is classed as Adobe Digital Negative.
                    if (indexOfBytes(bArr, new byte[] {}, 0, 512) < 0 && indexOfBytes(bArr, new byte[] {}, 0, 512) < 0)
                    {
                        // Vendor names are searched as ASCII within the first 512 bytes in a fixed
                        // order, and the first match wins. A header that contains both SONY and
                        // NIKON is therefore classed as Sony.
                        if (indexOfAscii(bArr, "SONY", 0, 512) >= 0)
                            return (FileInfo) entries.get(2);
                        if (indexOfAscii(bArr, "NIKON", 0, 512) >= 0)
                            return (FileInfo) entries.get(3);
                        if (indexOfAscii(bArr, "", 0, 512) >= 0)
                            return (FileInfo) entries.get(4);
                        // Pentax is the last probe. If it also fails, the generic TIFF entry
                        // chosen above is returned.
                        return indexOfAscii(bArr, "PENTAX", 0, 512) >= 0 ? (FileInfo) entries.get(5) : fileInfo;
                    }
                    else
                    {
                        return (FileInfo) entries.get(6);
                    }
                }
                catch (Exception ex)
                {
                    // A failure while probing vendors lowers the result to generic TIFF instead of
                    // rejecting a header that already passed the magic check.
                    return fileInfo;
                }
            }
            catch (Exception ex)
            {
                return null;
            }
        }
        else
        {
            // Olympus files begin with "IIRO" instead of the standard magic, so they are tested
            // only when the TIFF check failed. For any other header fileInfo is still null, so the
            // result is null.
            return ((bArr[0] == 'I' && bArr[1] == 'I') && bArr[2] == 'R') && bArr[3] == 'O' ? (FileInfo) entries.get(7) : fileInfo;
        }
    }

    /**
     * The returned bundle always holds just the "info" string built from the size already stored
     * in the bean. Any exception from parsing is swallowed, so that text is returned even when
     * parsing fails.
     */
    @Override
    public Bundle readMetadata(DiskDevice diskDevice, FinallyBean bean)
    {
        String msg = "File size: " + Long.toString(bean.getFileSize()) + " bytes";
        Bundle bundle = new Bundle();
        try
        {
            BitmapDecoder.decodeStreamDimensions(null);
            // Locking on the device keeps this parse from interleaving with other code that
            // synchronises on the same DiskDevice while the stream resets and skips over it.
            synchronized (diskDevice)
            {
                try
                {
                    List<TagValue> list = new ArrayList<>();
                    // The parse window is limited to the file extent already recorded in the bean,
                    // from its position for getFileSize bytes.
                    parseTiff(new DeviceInputStream(diskDevice, bean.getPosition(), bean.getFileSize()), list);
                    Iterator<TagValue> it = list.iterator();
                    if (it.hasNext())
                    {
                        it.next();
                        // parsed tags are not listed; they end in the error path below
                        throw new NullPointerException();
                    }
                }
                catch (Exception ex)
                {
                    BitmapDecoder.clearLastBitmap();
                }
            }
        }
        catch (Exception ex)
        {
        }
        bundle.putString("info", msg);
        return bundle;
    }

    /**
     * Sets the bean's file size to the extent parseTiff derives. The stream runs from the file's
     * start to the end of the device, so directories and strips placed anywhere after the header
     * can be reached.
     */
    @Override
    public void storeEntry(DiskDevice diskDevice, FinallyBean bean)
    {
        try {
            List<TagValue> list = new ArrayList<>();

            long j = parseTiff(new DeviceInputStream(diskDevice, bean.getPosition(), diskDevice.getSize() - bean.getPosition()), list);
            // The size is stored before the tag list is examined, so it is kept even when the
            // exception below is thrown and printed.
            bean.setFileSize(j);
            Iterator<TagValue> it = list.iterator();
            if (it.hasNext()) {
                it.next();
                // parsed tags are not used; they end in the error path below
                throw new NullPointerException();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cursor shared across the recursive parse. ifdOffset is the stream offset of the next
     * directory to read, and 0 means stop. maxOffset only ever grows, keeping the largest end
     * offset seen so far.
     */
    public static class ParseState
    {
        public long ifdOffset = 0;
        public long maxOffset = 0;

        public ParseState()
        {
        }
    }

    /**
     * One 12-byte directory entry. valueOffset holds the raw 4-byte value field: either the value
     * itself or, when the data is too large, its offset, which parseIfd rebases by the directory's
     * base.
     */
    public static class IfdEntry
    {
        public int valueOffset = 0;
        public int type = 0;
        public int tag = 0;
        public int count = 0;

        public IfdEntry()
        {
        }
    }

    /**
     * One parsed tag rendered as text. group is the tag of the pointer entry that led to its
     * directory, which is 0 for the main chain, and makerType marks tags read from a maker note.
     */
    public static class TagValue
    {
        public MakerNoteType makerType;
        public int tag;
        public String value;
        public int group;
    }

    /**
     * Of these constants, parseIfd assigns only None, Fujifilm and NikonType3.
     */
    public enum MakerNoteType
    {
        None,
        Fujifilm,
        NikonType1,
        NikonType2,
        NikonType3
    }

    /**
     * Returns the estimated byte length of the TIFF at the start of the stream and appends every
     * decoded tag to list. It returns 0 when the byte-order mark is not recognised.
     */
    public static long parseTiff(InputStream inputStream, List<TagValue> list)
            throws IOException
    {
        ParseState parseState = new ParseState();
        inputStream.reset();
        byte[] bArr = BitmapDecoder.copyBuffer;
        inputStream.read(bArr, 0, 8);
        boolean z;
        // 73 73 is "II" (little-endian) and 77 77 is "MM" (big-endian). z is true for big-endian
        // and is passed to every reader.
        if (bArr[0] == 73 && bArr[1] == 73)
        {
            z = false;
        }
        else
        {
            if (bArr[0] != 77 || bArr[1] != 77)
            {
                return parseState.maxOffset;
            }
            z = true;
        }
        // Header bytes 4 to 7 hold the offset of the first directory.
        parseState.ifdOffset = z ? readUint32BE(bArr, 4) : readUint32LE(bArr, 4);
        // Follows at most 32 directories along the next-directory links. parseIfd leaves the link
        // in ifdOffset, and a link of 0, or a rejected directory, ends the chain. The cap stops
        // cyclic links from looping forever.
        for (int i = 0; i < 32; i++)
        {
            parseIfd(inputStream, parseState, 0, 0L, MakerNoteType.None, z, list, 0);
            if (parseState.ifdOffset == 0L)
            {
                break;
            }
        }
        try
        {
            // embedded JPEG offset (513) and length (514)
            Iterator<TagValue> it = list.iterator();
            // i3 collects the embedded JPEG offset and i4 its length, both taken from the tag
            // text.
            int i3 = 0;
            int i4 = 0;
            while (it.hasNext())
            {
                TagValue tagValue = it.next();
                if (tagValue.tag == 513)
                {
                    // Integer.parseInt fails on multi-value text such as "1 2". The catch below
                    // then leaves maxOffset unchanged.
                    i3 = Integer.parseInt(tagValue.value);
                }
                else if (tagValue.tag == 514)
                {
                    i4 = Integer.parseInt(tagValue.value);
                }
            }
            // The embedded JPEG can lie past every strip. For example, an offset of 8000 with a
            // length of 2000 extends the end to 10000.
            long j = (long) (i4 + i3);
            if (j > parseState.maxOffset)
            {
                parseState.maxOffset = j;
            }
        }
        catch (Exception ex)
        {
        }
        long j2 = parseState.maxOffset;
        // An odd length is rounded up to an even one, so 10001 becomes 10002.
        if (j2 % 2 != 0)
        {
            parseState.maxOffset = j2 + 1;
        }
        return parseState.maxOffset;
    }

    /**
     * Reads the directory at state.ifdOffset. i becomes the group of its tags, j is the base added
     * to offsets of out-of-line data, z selects big-endian, and i2 is the nesting depth. It widens
     * state.maxOffset to cover the directory, its data, and any strips, tiles or free blocks. On
     * return, state.ifdOffset holds this directory's next link.
     */
    public static void parseIfd(InputStream inputStream, ParseState state, int i, long j, MakerNoteType makerNoteType, boolean z, List<TagValue> list, int i2) throws IOException
    {
        List<Long> list2 = null;
        List<Long> list3 = null;
        List<Long> list4 = null;
        List<Long> list5 = null;
        List<Long> list7 = null;
        List<Long> list8 = null;
        long j2 = j;
        boolean z2 = z;
        // Nesting deeper than 8 stops the walk. Clearing ifdOffset also breaks the caller's chain
        // loop.
        if (i2 > 8)
        {
            state.ifdOffset = 0;
            return;
        }
        inputStream.reset();
        inputStream.skip(state.ifdOffset);
        byte[] bArr = BitmapDecoder.copyBuffer;
        inputStream.read(bArr, 0, 2);
        int readUint16 = z2 ? readUint16BE(bArr, 0) : readUint16LE(bArr, 0);
        // A count above 1024 is treated as corrupt and ends the chain.
        if (readUint16 > 1024)
        {
            state.ifdOffset = 0;
            return;
        }
        // A directory takes 2 bytes of count, 12 per entry and 4 for the next link. Ten entries at
        // offset 8 therefore end at 8 + 2 + 120 + 4 = 134.
        if (state.ifdOffset + 2 + ((long) (readUint16 * 12)) + 4 > state.maxOffset) {
            state.maxOffset = 2 + ((long) (readUint16 * 12)) + state.ifdOffset + 4;
        }
        List<IfdEntry> arrayList = new ArrayList<>();
        for (int i3 = 0; i3 < readUint16; i3++)
        {
            // The entries are read back to back: tag (2 bytes), type (2), count (4), and value or
            // offset (4).
            inputStream.read(BitmapDecoder.copyBuffer, 0, 12);
            IfdEntry ifdEntry = new IfdEntry();
            ifdEntry.tag = z2 ? readUint16BE(BitmapDecoder.copyBuffer, 0) : readUint16LE(BitmapDecoder.copyBuffer, 0);
            ifdEntry.type = z2 ? readUint16BE(BitmapDecoder.copyBuffer, 2) : readUint16LE(BitmapDecoder.copyBuffer, 2);
            ifdEntry.count = (int) (z2 ? readUint32BE(BitmapDecoder.copyBuffer, 4) : readUint32LE(BitmapDecoder.copyBuffer, 4));
            ifdEntry.valueOffset = (int) (z2 ? readUint32BE(BitmapDecoder.copyBuffer, 8) : readUint32LE(BitmapDecoder.copyBuffer, 8));
            if (ifdEntry.type < 0 || ifdEntry.type >= typeSizes.length)
            {
                continue;
            }
            arrayList.add(ifdEntry);
            // values that do not fit in the entry itself are stored at an offset
            if (!((typeSizes[ifdEntry.type] == 1 && ifdEntry.count <= 4) || ((typeSizes[ifdEntry.type] == 2 && ifdEntry.count <= 2) || (typeSizes[ifdEntry.type] == 4 && ifdEntry.count == 1))))
            {
                ifdEntry.valueOffset = (int) (((long) ifdEntry.valueOffset) + j2);
                // The end of the out-of-line data widens maxOffset. For example, 100 values of
                // size 2 at offset 500 end at 700.
                if (ifdEntry.valueOffset + typeSizes[ifdEntry.type] * ifdEntry.count > state.maxOffset)
                {
                    state.maxOffset = (long) (ifdEntry.valueOffset + (typeSizes[ifdEntry.type] * ifdEntry.count));
                }
            }
        }
        // The next link directly follows the last entry. It has to be read now, before the value
        // readers below reset and reposition the stream.
        inputStream.read(BitmapDecoder.copyBuffer, 0, 4);
        long nextIfdOffset = z2 ? readUint32BE(BitmapDecoder.copyBuffer, 0) : readUint32LE(BitmapDecoder.copyBuffer, 0);
        // Strip (273/279), free block (288/289) and tile (324/325) offset and byte-count lists are
        // kept for the end-offset pass after the loop. Pointer tags recurse into child
        // directories, 37500 is the maker note, and every other tag is turned into a TagValue.
        for (IfdEntry ifdEntry : arrayList) {
            switch (ifdEntry.tag) {
                case 273:
                    list8 = readUnsignedIntegers(ifdEntry, inputStream, z2);
                    break;
                case 279:
                    list7 = readUnsignedIntegers(ifdEntry, inputStream, z2);
                    break;
                case 288:
                    list2 = readUnsignedIntegers(ifdEntry, inputStream, z2);
                    break;
                case 289:
                    list3 = readUnsignedIntegers(ifdEntry, inputStream, z2);
                    break;
                case 324:
                    list4 = readUnsignedIntegers(ifdEntry, inputStream, z2);
                    break;
                case 325:
                    list5 = readUnsignedIntegers(ifdEntry, inputStream, z2);
                    break;


                // The SubIFDs, Exif, GPS and Interoperability pointers each list child directory
                // offsets. Up to 32 of them are followed, each as a chain of up to 32 directories
                // one level deeper, grouped under this tag and with base 0.
                case 330:
                case 34665:
                case 34853:
                case 40965:
                    List<Long> readUnsignedIntegers = readUnsignedIntegers(ifdEntry, inputStream, z2);
                    int size = readUnsignedIntegers.size();
                    int i22 = size > 32 ? 32 : size;
                    for (int i32 = 0; i32 < i22; i32++) {
                        state.ifdOffset = readUnsignedIntegers.get(i32);
                        for (int i42 = 0; i42 < 32; i42++) {
                            parseIfd(inputStream, state, ifdEntry.tag, 0, MakerNoteType.None, z2, list, i2 + 1);
                            if (state.ifdOffset == 0) {
                                break;
                            }
                        }
                    }
                    break;
                // The maker note is fetched as raw bytes and checked for vendor signatures. Its
                // inner directories use offsets that are relative to the note itself, which is why
                // a base is passed.
                case 37500:
                    byte[] readRawBytes = readRawBytes(ifdEntry, inputStream, z2);
                    if (readRawBytes.length > 16) {
                        if ((readRawBytes[0] == 70 && readRawBytes[1] == 85) && readRawBytes[2] == 74 && readRawBytes[3] == 73) {
                            long j3;
                            if (z2) {
                                j3 = readUint32BE(readRawBytes, 8);
                            } else {
                                j3 = readUint32LE(readRawBytes, 8);
                            }
                            // A Fujifilm note stores, at bytes 8 to 11, its directory offset
                            // relative to the note's start, and the note's start is also the base
                            // for its data. A note at 2000 with an inner offset of 12 puts the
                            // directory at 2012.
                            state.ifdOffset = j3 + ((long) ifdEntry.valueOffset);
                            parseIfd(inputStream, state, ifdEntry.tag, (long) ifdEntry.valueOffset, MakerNoteType.Fujifilm, z2, list, i2 + 1);
                        }
                        // Nikon type 3 maker note carries its own TIFF header at offset 10
                        if (readRawBytes.length > 17 && readRawBytes[0] == 78 && readRawBytes[1] == 105 && readRawBytes[2] == 107 && readRawBytes[3] == 111 && readRawBytes[4] == 110
                                && readRawBytes[5] == 0 && readRawBytes[6] == 2) {
                            long j4;
                            boolean nikonBigEndian;
                            // The byte order comes from the note's embedded header and not from
                            // the outer file. Anything other than an exact "MM" header is read as
                            // little-endian.
                            if (((readRawBytes[10] == 73 && readRawBytes[11] == 73) && readRawBytes[12] == 42) && readRawBytes[13] == 0) {
                                nikonBigEndian = false;
                            } else {
                                nikonBigEndian = readRawBytes[10] == 77 && readRawBytes[11] == 77 && readRawBytes[12] == 0 && readRawBytes[13] == 42;
                            }
                            if (nikonBigEndian) {
                                j4 = readUint32BE(readRawBytes, 14);
                            } else {
                                j4 = readUint32LE(readRawBytes, 14);
                            }
                            // The embedded header starts 10 bytes into the note, and the offset at
                            // note bytes 14 to 17 is counted from that header.
                            state.ifdOffset = ifdEntry.valueOffset + 10 + j4;
                            parseIfd(inputStream, state, ifdEntry.tag, ifdEntry.valueOffset + 2 + j4, MakerNoteType.NikonType3, nikonBigEndian, list, i2 + 1);
                        }
                    }
                    break;
                // Values are decoded by field type: 2 is ASCII, 5 and 10 are unsigned and signed
                // rationals, 1, 3 and 4 are unsigned integers, 6 to 9 are signed integers, 11 is
                // float and 12 is double. Any other type yields an empty list and so empty text.
                default:
                    List arrayList22 = new ArrayList();
                    if (ifdEntry.type == 2) {
                        arrayList22.add(readAscii(ifdEntry, inputStream, z2));
                    } else if (ifdEntry.type == 5) {
                        arrayList22.addAll(readUnsignedRationals(ifdEntry, inputStream, z2));
                    } else {
                        switch (ifdEntry.type) {
                            case 1:
                            case 3:
                            case 4:
                                arrayList22.addAll(readUnsignedIntegers(ifdEntry, inputStream, z2));
                                break;
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                                arrayList22.addAll(readSignedIntegers(ifdEntry, inputStream, z2));
                                break;
                            case 10:
                                arrayList22.addAll(readSignedRationals(ifdEntry, inputStream, z2));
                                break;
                            case 11:
                                arrayList22.addAll(readFloats(ifdEntry, inputStream, z2));
                                break;
                            case 12:
                                arrayList22.addAll(readDoubles(ifdEntry, inputStream, z2));
                                break;
                        }
                    }
                    String str = "";
                    int size2 = arrayList22.size();
                    // At most 128 values are joined with single spaces. The values 1, 2 and 3
                    // become "1 2 3", and a single value is used without a separator.
                    if (size2 > 128)
                    {
                        size2 = 128;
                    }
                    if (size2 == 1)
                    {
                        str = arrayList22.get(0).toString();
                    }
                    else if (size2 > 1)
                    {
                        for (int i5 = 0; i5 < size2; i5++)
                        {
                            if (i5 > 0)
                            {
                                try
                                {
                                    str = str + " ";
                                }
                                catch (Exception ex)
                                {
                                }
                            }

                            str = str + arrayList22.get(i5).toString();
                        }
                    }
                    TagValue tagValue = new TagValue();
                    tagValue.tag = ifdEntry.tag;
                    tagValue.value = str;
                    tagValue.group = i;
                    tagValue.makerType = makerNoteType;
                    list.add(tagValue);
                    break;
            }
        }
        // Each strip's offset plus its byte count gives an end offset, paired up to the shorter
        // list. A strip at 1000 holding 4096 bytes reaches 5096. Tiles and free blocks are handled
        // the same way below.
        if (!(list8 == null || list7 == null)) {
            for (int i52 = 0; i52 < Math.min(list8.size(), list7.size()); i52++) {
                long longValue = list8.get(i52) + list7.get(i52);
                if (longValue > state.maxOffset) {
                    state.maxOffset = longValue;
                }
            }
        }
        if (!(list4 == null || list5 == null)) {
            for (int i6 = 0; i6 < Math.min(list4.size(), list5.size()); i6++) {
                long longValue2 = list4.get(i6) + list5.get(i6);
                if (longValue2 > state.maxOffset) {
                    state.maxOffset = longValue2;
                }
            }
        }
        if (!(list2 == null || list3 == null)) {
            for (int i7 = 0; i7 < Math.min(list2.size(), list3.size()); i7++) {
                long longValue3 = list2.get(i7) + list3.get(i7);
                if (longValue3 > state.maxOffset) {
                    state.maxOffset = longValue3;
                }
            }
        }
        // Recursion for pointer tags and maker notes overwrote state.ifdOffset, so the link saved
        // earlier is restored here for the caller's chain loop.
        state.ifdOffset = nextIfdOffset;
    }

    /**
     * Returns the entry's values as unsigned longs. A count above 10000 yields an empty list.
     */
    public static List<Long> readUnsignedIntegers(IfdEntry ifdEntry, InputStream inputStream, boolean z) throws IOException
    {
        List<Long> arrayList = new ArrayList<>();
        if (ifdEntry.count > 10000) {
            return arrayList;
        }
        // Rebuilds the raw value field. putInt writes big-endian, so for little-endian files
        // reversing the bytes restores their on-disk order before inline values are picked out.
        byte[] array = ByteBuffer.allocate(4).putInt(ifdEntry.valueOffset).array();
        int i;
        if (!z) {
            reverseBytes(array, 4);
        }
        // Values are inline when they fit in 4 bytes: up to four 1-byte values, up to two 2-byte
        // values, or one 4-byte value. Otherwise valueOffset, already rebased by parseIfd, points
        // to the data.
        if (typeSizes[ifdEntry.type] == 1 && ifdEntry.count <= 4) {
            for (i = 0; i < ifdEntry.count; i++) {
                arrayList.add(Long.valueOf(((long) array[i]) & 255));
            }
        } else if (typeSizes[ifdEntry.type] == 2 && ifdEntry.count <= 2) {
            for (i = 0; i < ifdEntry.count; i++) {
                arrayList.add(Long.valueOf(((long) (z ? readUint16BE(array, i * 2) : readUint16LE(array, i * 2))) & 65535));
            }
        } else if (typeSizes[ifdEntry.type] != 4 || ifdEntry.count != 1) {
            inputStream.reset();
            inputStream.skip((long) ifdEntry.valueOffset);
            i = 0;
            while (i < ifdEntry.count) {
                if (typeSizes[ifdEntry.type] == 1) {
                    inputStream.read(BitmapDecoder.copyBuffer, 0, 1);
                    arrayList.add(Long.valueOf(((long) BitmapDecoder.copyBuffer[0]) & 255));
                } else if (typeSizes[ifdEntry.type] == 2) {
                    inputStream.read(BitmapDecoder.copyBuffer, 0, 2);
                    arrayList.add(Long.valueOf((z ? readUint16BE(BitmapDecoder.copyBuffer, 0) : readUint16LE(BitmapDecoder.copyBuffer, 0)) & 65535));
                } else if (typeSizes[ifdEntry.type] == 4) {
                    inputStream.read(BitmapDecoder.copyBuffer, 0, 4);
                    arrayList.add(Long.valueOf((z ? readUint32BE(BitmapDecoder.copyBuffer, 0) : readUint32LE(BitmapDecoder.copyBuffer, 0)) & 4294967295L));
                }
                i++;
            }
        } else {
            // A single 4-byte value is the field itself, masked to unsigned, so -1 becomes
            // 4294967295.
            arrayList.add(Long.valueOf(((long) ifdEntry.valueOffset) & 4294967295L));
        }
        return arrayList;
    }

    /**
     * Same layout rules as readUnsignedIntegers, but without masking, so 1-byte values are
     * sign-extended by the byte cast.
     */
    public static List<Long> readSignedIntegers(IfdEntry ifdEntry, InputStream inputStream, boolean z) throws IOException
    {
        List<Long> arrayList = new ArrayList<>();
        if (ifdEntry.count > 10000) {
            return arrayList;
        }
        byte[] array = ByteBuffer.allocate(4).putInt(ifdEntry.valueOffset).array();
        int i;
        if (!z) {
            reverseBytes(array, 4);
        }
        if (typeSizes[ifdEntry.type] == 1 && ifdEntry.count <= 4) {
            for (i = 0; i < ifdEntry.count; i++) {
                arrayList.add(Long.valueOf((long) array[i]));
            }
        } else if (typeSizes[ifdEntry.type] == 2 && ifdEntry.count <= 2) {
            for (i = 0; i < ifdEntry.count; i++) {
                arrayList.add(Long.valueOf((long) (z ? readUint16BE(array, i * 2) : readUint16LE(array, i * 2))));
            }
        } else if (typeSizes[ifdEntry.type] != 4 || ifdEntry.count != 1) {
            inputStream.reset();
            inputStream.skip((long) ifdEntry.valueOffset);
            i = 0;
            while (i < ifdEntry.count) {
                if (typeSizes[ifdEntry.type] == 1) {
                    inputStream.read(BitmapDecoder.copyBuffer, 0, 1);
                    arrayList.add(Long.valueOf((long) BitmapDecoder.copyBuffer[0]));
                } else if (typeSizes[ifdEntry.type] == 2) {
                    inputStream.read(BitmapDecoder.copyBuffer, 0, 2);
                    arrayList.add(Long.valueOf((long) (z ? readUint16BE(BitmapDecoder.copyBuffer, 0) : readUint16LE(BitmapDecoder.copyBuffer, 0))));
                } else if (typeSizes[ifdEntry.type] == 4) {
                    inputStream.read(BitmapDecoder.copyBuffer, 0, 4);
                    arrayList.add(Long.valueOf(z ? readUint32BE(BitmapDecoder.copyBuffer, 0) : readUint32LE(BitmapDecoder.copyBuffer, 0)));
                }
                i++;
            }
        } else {
            arrayList.add(Long.valueOf((long) ifdEntry.valueOffset));
        }
        return arrayList;
    }

    /**
     * Each unsigned rational is 8 bytes, a numerator and a denominator, so it never fits in the
     * field and is read at valueOffset. A zero denominator is replaced by 1 to avoid dividing by
     * zero: 72/1 gives 72.0 and 5/0 gives 5.0.
     */
    public static List<Double> readUnsignedRationals(IfdEntry ifdEntry, InputStream inputStream, boolean z) throws IOException
    {
        List<Double> arrayList = new ArrayList<>();
        if (ifdEntry.count > 1024) {
            return arrayList;
        }
        byte[] array = ByteBuffer.allocate(4).putInt(ifdEntry.valueOffset).array();
        if (!z) {
            reverseBytes(array, 4);
        }
        inputStream.reset();
        inputStream.skip((long) ifdEntry.valueOffset);
        for (int i = 0; i < ifdEntry.count; i++) {
            inputStream.read(BitmapDecoder.copyBuffer, 0, 8);
            long readUint32 = (z ? readUint32BE(BitmapDecoder.copyBuffer, 0) : readUint32LE(BitmapDecoder.copyBuffer, 0)) & 4294967295L;
            long readUint322 = (z ? readUint32BE(BitmapDecoder.copyBuffer, 4) : readUint32LE(BitmapDecoder.copyBuffer, 4)) & 4294967295L;
            if (readUint322 == 0) {
                readUint322 = 1;
            }
            arrayList.add((double) (((double) readUint32) / readUint322));
        }
        return arrayList;
    }

    /**
     * Same as the unsigned version, except the 32-bit halves are not masked before the division.
     */
    public static List<Double> readSignedRationals(IfdEntry ifdEntry, InputStream inputStream, boolean z) throws IOException
    {
        List<Double> arrayList = new ArrayList<>();
        if (ifdEntry.count > 1024) {
            return arrayList;
        }
        byte[] array = ByteBuffer.allocate(4).putInt(ifdEntry.valueOffset).array();
        if (!z) {
            reverseBytes(array, 4);
        }
        inputStream.reset();
        inputStream.skip((long) ifdEntry.valueOffset);
        for (int i = 0; i < ifdEntry.count; i++) {
            inputStream.read(BitmapDecoder.copyBuffer, 0, 8);
            long readUint32 = z ? readUint32BE(BitmapDecoder.copyBuffer, 0) : readUint32LE(BitmapDecoder.copyBuffer, 0);
            long readUint322 = z ? readUint32BE(BitmapDecoder.copyBuffer, 4) : readUint32LE(BitmapDecoder.copyBuffer, 4);
            if (readUint322 == 0) {
                readUint322 = 1;
            }

            arrayList.add((double) (((double) readUint32) / readUint322));
        }
        return arrayList;
    }

    /**
     * One float fits in the value field and is decoded from it. Several are read at valueOffset,
     * and each is reversed for little-endian files because ByteBuffer decodes big-endian by
     * default.
     */
    public static List<Double> readFloats(IfdEntry ifdEntry, InputStream inputStream, boolean z) throws IOException
    {
        List<Double> arrayList = new ArrayList<>();
        if (ifdEntry.count > 1024) {
            return arrayList;
        }
        byte[] array = ByteBuffer.allocate(4).putInt(ifdEntry.valueOffset).array();
        if (!z) {
            reverseBytes(array, 4);
        }
        if (ifdEntry.count == 1) {
            arrayList.add(Double.valueOf((double) ByteBuffer.wrap(array).getFloat()));
        } else {
            inputStream.reset();
            inputStream.skip((long) ifdEntry.valueOffset);
            for (int i = 0; i < ifdEntry.count; i++) {
                inputStream.read(BitmapDecoder.copyBuffer, 0, 4);
                if (!z) {
                    reverseBytes(BitmapDecoder.copyBuffer, 4);
                }
                arrayList.add(Double.valueOf((double) ByteBuffer.wrap(BitmapDecoder.copyBuffer, 0, 4).getFloat()));
            }
        }
        return arrayList;
    }

    /**
     * A double is 8 bytes, so it is always read at valueOffset. Each one is reversed for
     * little-endian files, as ByteBuffer expects big-endian.
     */
    public static List<Double> readDoubles(IfdEntry ifdEntry, InputStream inputStream, boolean z)
            throws IOException
    {
        List<Double> arrayList = new ArrayList<>();
        if (ifdEntry.count > 1024) {
            return arrayList;
        }
        inputStream.reset();
        inputStream.skip((long) ifdEntry.valueOffset);
        for (int i = 0; i < ifdEntry.count; i++) {
            inputStream.read(BitmapDecoder.copyBuffer, 0, 8);
            if (!z) {
                reverseBytes(BitmapDecoder.copyBuffer, 8);
            }
            arrayList.add(Double.valueOf(ByteBuffer.wrap(BitmapDecoder.copyBuffer, 0, 8).getDouble()));
        }
        return arrayList;
    }

    /**
     * A count of 0 or above 64000 yields a single zero byte, which the maker note check treats as
     * too short to inspect. A count of 4 or less returns the 4-byte field. Otherwise count times
     * the type size bytes are read at valueOffset.
     */
    public static byte[] readRawBytes(IfdEntry ifdEntry, InputStream inputStream, boolean z) throws IOException
    {
        byte[] bArr = new byte[1];
        if (ifdEntry.count == 0 || ifdEntry.count > 64000) {
            return bArr;
        }
        if (ifdEntry.count <= 4) {
            bArr = ByteBuffer.allocate(4).putInt(ifdEntry.valueOffset).array();
            if (!z) {
                reverseBytes(bArr, 4);
            }
        } else {
            inputStream.reset();
            inputStream.skip((long) ifdEntry.valueOffset);
            bArr = new byte[(ifdEntry.count * typeSizes[ifdEntry.type])];
            inputStream.read(bArr, 0, bArr.length);
        }

        return bArr;
    }

    /**
     * The count includes the terminating NUL, so count − 1 characters are decoded: a count of 6
     * holding "Canon" and its NUL gives "Canon". A count of 4 or less comes from the value field,
     * and a count of 0 or above 4096 gives an empty string.
     */
    public static String readAscii(IfdEntry ifdEntry, InputStream inputStream, boolean z)
            throws IOException
    {
        byte[] bArr;
        if (ifdEntry.count == 0 || ifdEntry.count > 4096) {
            return "";
        }
        if (ifdEntry.count <= 4) {
            bArr = ByteBuffer.allocate(4).putInt(ifdEntry.valueOffset).array();
            if (!z) {
                reverseBytes(bArr, 4);
            }
        } else {
            inputStream.reset();
            inputStream.skip((long) ifdEntry.valueOffset);
            bArr = new byte[ifdEntry.count];
            inputStream.read(bArr, 0, bArr.length);
        }
        return new String(bArr, 0, ifdEntry.count - 1, "ASCII");
    }
}
