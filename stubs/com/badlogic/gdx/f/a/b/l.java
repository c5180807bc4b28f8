// Stand-in for the engine's Table (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.k;
import java.util.ArrayList;

public class l extends com.badlogic.gdx.f.a.e {
    public boolean aa;
    public int E = 1;
    public ArrayList<d> zCells = new ArrayList<>();

    public l() { e_3 = k.c; }

    public d d(b_2 actor) {
        b(actor);
        d cell = new d(actor, this);
        zCells.add(cell);
        return cell;
    }

    public void d(m debug) {}

    public void a(com.badlogic.gdx.f.a.c.g background) {}

    public void s() { if (!zCells.isEmpty()) zCells.get(zCells.size() - 1).zRowEnd = true; }

    public void i() {
        super.i();
        zCells.clear();
    }

    public void t() {
        c(zPrefW(), zPrefH());
        zValidate();
    }

    float[] zColumns() {
        ArrayList<Float> cols = new ArrayList<>();
        int col = 0;
        for (d cell : zCells) {
            float w = q.zOf(cell.p) + cell.zActor.zPrefW() + q.zOf(cell.r);
            if (col == cols.size()) cols.add(w); else cols.set(col, Math.max(cols.get(col), w));
            col = cell.zRowEnd ? 0 : col + 1;
        }
        float[] out = new float[cols.size()];
        for (int n = 0; n < out.length; n++) out[n] = cols.get(n);
        return out;
    }

    float[] zRows() {
        ArrayList<Float> rows = new ArrayList<>();
        float h = 0;
        for (int n = 0; n < zCells.size(); n++) {
            d cell = zCells.get(n);
            h = Math.max(h, q.zOf(cell.o) + cell.zActor.zPrefH() + q.zOf(cell.q_2));
            if (cell.zRowEnd || n == zCells.size() - 1) { rows.add(h); h = 0; }
        }
        float[] out = new float[rows.size()];
        for (int n = 0; n < out.length; n++) out[n] = rows.get(n);
        return out;
    }

    static float zSum(float[] values) {
        float sum = 0;
        for (float v : values) sum += v;
        return sum;
    }

    public float zPrefW() { return zSum(zColumns()); }

    public float zPrefH() { return zSum(zRows()); }

    public void zValidate() {
        if (aa && b_3 != null) {
            if (b_3.zStage != null) c(b_3.zStage.b.b, b_3.zStage.b.c);
            else c(b_3.j_2, b_3.k_2);
        }
        float[] cols = zColumns(), rows = zRows();
        float pw = zSum(cols), ph = zSum(rows);
        float x0 = (E & 8) != 0 ? 0 : (E & 16) != 0 ? j_2 - pw : (j_2 - pw) / 2;
        float top = (E & 2) != 0 ? k_2 : (E & 4) != 0 ? ph : (k_2 + ph) / 2;
        int col = 0, row = 0;
        float x = x0;
        for (d cell : zCells) {
            b_2 a = cell.zActor;
            a.c(a.zPrefW(), a.zPrefH());
            float left = x + q.zOf(cell.p), right = x + cols[col] - q.zOf(cell.r);
            float high = top - q.zOf(cell.o), low = top - rows[row] + q.zOf(cell.q_2);
            int al = cell.u == null ? 1 : cell.u;
            a.a((al & 8) != 0 ? left : (al & 16) != 0 ? right - a.j_2 : (left + right - a.j_2) / 2,
                (al & 2) != 0 ? high - a.k_2 : (al & 4) != 0 ? low : (low + high - a.k_2) / 2);
            x += cols[col];
            if (cell.zRowEnd) { top -= rows[row++]; col = 0; x = x0; } else col++;
        }
    }
}
