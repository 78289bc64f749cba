/*
 * Checks how `ImgOrVideoZxhAdapter.insertDateGroups` merges date groups into a grid that already
 * has one group. A new date gets its header and pictures placed in newest-first order. A known
 * date's pictures go in right after that date's header. Each insert is reported to observers as
 * one inserted range. A recording observer captures those ranges as "start+count" strings, and the
 * test compares them with the final list.
 */
package cn.misatix.data.recover.core.mvp.ui.adapter;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.media.ImageInfoUtils;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;

/**
 * The picture grid keeps its date groups newest first, each header followed by its pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class ImgOrVideoZxhAdapterTest {

    public static ImageInfo picture(String name) {
        ImageInfo info = new ImageInfo();
        info.setName(name);
        info.setImgPath("/sdcard/DCIM/" + name);
        // Item type 1 marks a picture row; the header from `createHeaderItem` reports 2, as the
        // last asserts show.
        info.setItemType(1);
        return info;
    }

    public static List<String> names(List<ImageInfo> data) {
        List<String> names = new ArrayList<>();
        for (ImageInfo info : data) {
            names.add(info.getName());
        }
        return names;
    }

    @Test
    public void newDatesGoInOrderAndKnownDatesJoinTheirGroup() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The grid starts as the 2024-05-02 header followed by `a.jpg`.
        List<ImageInfo> data = new ArrayList<>(Arrays.asList(ImageInfoUtils.createHeaderItem("2024-05-02"), picture("a.jpg")));
        ImgOrVideoZxhAdapter adapter = new ImgOrVideoZxhAdapter(activity, data);
        // The grid is told where rows went in, so what it shows matches the data.
        List<String> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });

        // A newer date goes at the top: header and `b.jpg` take positions 0 and 1, reported as
        // "0+2".
        adapter.insertDateGroups(Collections.singletonMap("2024-05-03", new ArrayList<>(Collections.singletonList(picture("b.jpg")))));
        // A known date adds only the picture, right after its header at 2, so `c.jpg` lands at 3
        // ahead of `a.jpg` ("3+1").
        adapter.insertDateGroups(Collections.singletonMap("2024-05-02", new ArrayList<>(Collections.singletonList(picture("c.jpg")))));
        // An older date goes at the end of the seven rows, reported as "5+2".
        adapter.insertDateGroups(Collections.singletonMap("2024-04-30", new ArrayList<>(Collections.singletonList(picture("d.jpg")))));
        // An empty group still adds its header at position 7 ("7+1").
        adapter.insertDateGroups(Collections.singletonMap("2024-04-29", new ArrayList<>()));
        // The 2024-04-29 header is now known, so `e.jpg` joins it at 8 ("8+1") and no second
        // header appears.
        adapter.insertDateGroups(Collections.singletonMap("2024-04-29", new ArrayList<>(Collections.singletonList(picture("e.jpg")))));

        assertEquals(Arrays.asList("2024-05-03", "b.jpg", "2024-05-02", "c.jpg", "a.jpg", "2024-04-30", "d.jpg", "2024-04-29", "e.jpg"),
                names(adapter.getData()));
        assertEquals(Arrays.asList("0+2", "3+1", "5+2", "7+1", "8+1"), inserted);
        assertEquals(2, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
    }
}
