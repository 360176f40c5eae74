/*
 * Mutable title/description pair. The two-argument constructor and both setters assign the given
 * strings unchanged, null included. Each logMetric call returns a fixed value that is discarded.
 */
package app.reward.model;

public class TitledText {
  private String title;
  private String desc;

  public TitledText() {
  }

  public static double logMetric(long metric) {
    return 0.025008717349928378;
  }

  public TitledText(String title, String desc) {
    logMetric(7662895239892778060L);
    this.title = title;
    this.desc = desc;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
    logMetric(-8357760249142641773L);
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
    logMetric(-7941060662655290789L);
  }
}
