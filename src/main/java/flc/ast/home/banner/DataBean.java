/*
 * Holds one banner entry, which carries either a drawable resource id or an image URL along with a
 * title and a view type. Static helpers build lists of random colour strings and turn a BannerBean
 * list into entries.
 */
package flc.ast.home.banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DataBean {
  public Integer imageRes;
  public String imageUrl;
  public String title;
  public int viewType;


  /**
   * Sets only imageRes, so imageUrl stays null.
   */
  public DataBean(Integer imageRes, String title, int viewType) {
    this.imageRes = imageRes;
    this.title = title;
    this.viewType = viewType;
  }

  /**
   * Sets only imageUrl, so imageRes stays null.
   */
  public DataBean(String url, String title, int viewType) {
    this.imageUrl = url;
    this.title = title;
    this.viewType = viewType;
  }


  public static List<String> getColors(int length) {

    List<String> list = new ArrayList<>();

    for (int i = 0; i < length; i++) {

      list.add(getRandColor());
    }

    return list;
  }

  public static String getRandColor() {
    // A new Random is created on every call, and each channel is drawn from 0 to 255.
    Random random = new Random();

    String r = Integer.toHexString(random.nextInt(256)).toUpperCase();
    String g = Integer.toHexString(random.nextInt(256)).toUpperCase();
    String b = Integer.toHexString(random.nextInt(256)).toUpperCase();

    // Single-digit hex values get a leading zero so the result always has seven characters. For
    // example, 10 becomes "A" and then "0A", giving "#0AFF3C".
    r = r.length() == 1 ? "0" + r : r;
    g = g.length() == 1 ? "0" + g : g;
    b = b.length() == 1 ? "0" + b : b;

    return "#" + r + g + b;
  }

  public static List<DataBean> getTestData(List<BannerBean> bannerList) {
    List<DataBean> list = new ArrayList<>();

    for (int i = 0; i < bannerList.size(); i++) {
      // viewType is set to the list index, so the entries get the types 0 to n-1 in order.
      list.add(new DataBean(bannerList.get(i).getUrl(), bannerList.get(i).getName(), i));
    }

    return list;
  }
}
