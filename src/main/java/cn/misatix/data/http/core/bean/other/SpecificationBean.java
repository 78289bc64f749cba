/*
 * Read-only upload limits nested in CheckStandardBean: width and height ranges, a maximum memory
 * size, a format string and a width-to-height ratio held as a double.
 */
package cn.misatix.data.http.core.bean.other;

/**
 * 上传图片的规格要求
 */
public class SpecificationBean {

    private String format;
    private int height_max;
    private int height_min;
    private int memory_size_max;
    /**
     * This is a double, so comparing it with a computed width/height ratio needs a tolerance
     * rather than ==.
     */
    private double width_height_ratio;
    private int width_max;
    private int width_min;

    public String getFormat() {
        return format;
    }

    public int getHeight_max() {
        return height_max;
    }

    public int getHeight_min() {
        return height_min;
    }

    public int getMemory_size_max() {
        return memory_size_max;
    }

    public double getWidth_height_ratio() {
        return width_height_ratio;
    }

    public int getWidth_max() {
        return width_max;
    }

    public int getWidth_min() {
        return width_min;
    }

}
