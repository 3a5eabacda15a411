package com.belrero.stubserver;

// Pictures the stand-in server hands out: plain images for the data file's picture URLs, captcha
// images, upload thumbnails and the road map download.

import com.alibaba.fastjson.JSONObject;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class Pictures {
    /** Seven-segment digits: bit i lights segment i, each a line in (width, half height) units. */
    private static final int[] DIGITS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
    private static final int[][] SEGMENTS = {{0, 0, 1, 0}, {1, 0, 1, 1}, {1, 1, 1, 2}, {0, 2, 1, 2}, {0, 1, 0, 2}, {0, 0, 0, 1}, {0, 1, 1, 1}};

    /** A plain picture whose colour follows its name. */
    static byte[] tile(String name) {
        BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        g.setColor(c);
        g.fillRect(0, 0, 240, 160);
        g.setColor(c.darker());
        g.fillRect(0, 110, 240, 50);
        g.dispose();
        return png(img);
    }

    /** The code drawn as digits, for a captcha. */
    static byte[] digits(String code) {
        int w = 24, h = 40, pad = 10, gap = 10;
        BufferedImage img = new BufferedImage(2 * pad + code.length() * (w + gap) - gap, h + 2 * pad, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF3F8));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x1F4E8C));
        g.setStroke(new BasicStroke(4));
        for (int i = 0; i < code.length(); i++) {
            int x = pad + i * (w + gap), lit = DIGITS[code.charAt(i) - '0'];
            for (int k = 0; k < 7; k++) {
                int[] sg = SEGMENTS[k];
                if ((lit >> k & 1) == 1) g.drawLine(x + sg[0] * w, pad + sg[1] * h / 2, x + sg[2] * w, pad + sg[3] * h / 2);
            }
        }
        g.dispose();
        return png(img);
    }

    /** A picture scaled to at most 200 px wide, or null if the bytes are no picture. */
    static byte[] thumb(byte[] bytes) {
        try {
            BufferedImage src = ImageIO.read(new ByteArrayInputStream(bytes));
            if (src == null) return null;
            int w = Math.min(200, src.getWidth()), h = Math.max(1, src.getHeight() * w / src.getWidth());
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.drawImage(src, 0, 0, w, h, null);
            g.dispose();
            return png(img);
        } catch (IOException e) {
            return null;
        }
    }

    /** A zip holding roadmap.svg: each road as a line through its points, with their names. */
    static byte[] roadmapZip(List<JSONObject> roads) {
        StringBuilder svg = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 500 450\">");
        for (JSONObject road : roads) {
            StringBuilder line = new StringBuilder(), marks = new StringBuilder();
            for (JSONObject p : road.getJSONArray("points").toJavaList(JSONObject.class)) {
                long x = Math.round((p.getDoubleValue("lng") - 112.8) * 1000), y = Math.round((23.25 - p.getDoubleValue("lat")) * 1000);
                line.append(x).append(',').append(y).append(' ');
                marks.append("<circle cx=\"").append(x).append("\" cy=\"").append(y).append("\" r=\"5\" fill=\"#07944E\"/>")
                        .append("<text x=\"").append(x + 7).append("\" y=\"").append(y - 7).append("\" font-size=\"12\">").append(p.getString("name")).append("</text>");
            }
            svg.append("<polyline points=\"").append(line.toString().trim()).append("\" fill=\"none\" stroke=\"#2DC84D\" stroke-width=\"6\"><title>")
                    .append(road.getString("shortname")).append("</title></polyline>").append(marks);
        }
        svg.append("</svg>");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("roadmap.svg"));
            zip.write(svg.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
