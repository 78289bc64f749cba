package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * STAND-IN for the backend's picture services (photo repair, colourising, ID-photo background,
 * OCR), which no served package provides. Each hands back a picture made from the upload with a
 * plain transform, and OCR hands back a text derived from the picture.
 */
class Pictures {

    /**
     * Colourising (type 114) warms the picture with a sepia tone; repair and the other types
     * stretch the contrast.
     */
    static byte[] process(byte[] picture, String type) throws IOException {
        BufferedImage image = decode(picture);
        boolean colourise = "114".equals(type);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                Color c = new Color(image.getRGB(x, y));
                int gray = (c.getRed() * 30 + c.getGreen() * 59 + c.getBlue() * 11) / 100;
                Color out = colourise
                        ? new Color(clamp(gray + 40), clamp(gray + 20), clamp(gray - 20))
                        : new Color(stretch(c.getRed()), stretch(c.getGreen()), stretch(c.getBlue()));
                image.setRGB(x, y, out.getRGB());
            }
        }
        return encode(image);
    }

    /**
     * The upload drawn on a solid background of the given colour, with a border of that colour.
     */
    static byte[] background(byte[] picture, String color) throws IOException {
        BufferedImage source = decode(picture);
        int border = Math.max(1, Math.min(source.getWidth(), source.getHeight()) / 20);
        BufferedImage out = new BufferedImage(source.getWidth() + 2 * border, source.getHeight() + 2 * border, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor("red".equals(color) ? new Color(0xD0, 0x21, 0x1C) : "white".equals(color) ? Color.WHITE : new Color(0x43, 0x8E, 0xDB));
        g.fillRect(0, 0, out.getWidth(), out.getHeight());
        g.drawImage(source, border, border, null);
        g.dispose();
        return encode(out);
    }

    /**
     * The "recognised text": the picture's size and its average colour, one line each.
     */
    static List<String> describe(byte[] picture) throws IOException {
        BufferedImage image = decode(picture);
        long r = 0, g = 0, b = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                Color c = new Color(image.getRGB(x, y));
                r += c.getRed();
                g += c.getGreen();
                b += c.getBlue();
            }
        }
        long n = Math.max(1, (long) image.getWidth() * image.getHeight());
        List<String> lines = new ArrayList<>();
        lines.add("图片尺寸 " + image.getWidth() + "x" + image.getHeight());
        lines.add(String.format("平均颜色 #%02x%02x%02x", r / n, g / n, b / n));
        return lines;
    }

    private static BufferedImage decode(byte[] picture) throws IOException {
        BufferedImage read = ImageIO.read(new ByteArrayInputStream(picture));
        if (read == null) {
            throw new IOException("不支持的图片格式");
        }
        BufferedImage image = new BufferedImage(read.getWidth(), read.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.drawImage(read, 0, 0, null);
        g.dispose();
        return image;
    }

    private static byte[] encode(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static int stretch(int v) {
        return clamp((v - 16) * 255 / 223);
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }
}
