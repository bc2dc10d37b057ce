/*
 * Plain value holder filled only through its constructor, whose eight parameters run in the same
 * order as the fields; unlike its neighbours it has no Jackson annotation and is not Serializable.
 */
package com.app.net.res.endoscopecenter;

public class DataImageTest {
  public String no;
  public String statue;
  public String fee;
  public String name;
  public String sex;
  public String time;
  public String item;
  public String hos;

  public DataImageTest(String no, String statue, String fee, String name, String sex, String time, String item, String hos) {

    this.no = no;
    this.statue = statue;
    this.fee = fee;

    this.name = name;
    this.sex = sex;
    this.time = time;
    this.item = item;
    this.hos = hos;
  }
}
