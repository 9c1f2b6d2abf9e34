/*
 * Plain holder for one phone entry; namepinyinIndex and namepyIndex map each letter of namepinyin
 * or namepy to the position of its source character in name.
 */
package vu.de.urpool.quickdroid.contacts;

public final class Contacts {

    public Contacts() {
    }

    public int cid;//contactid
    public String name;
    public String namepinyin;
    public String namepy;
    public String num;
    public String email;

    public String iemail;
    public String inum;

    public String addr;
    public String iaddr;

    public String lookup;

    public long photo;

    public int type;

    public String _id;

    public int[] namepinyinIndex;
    public int[] namepyIndex;
}
