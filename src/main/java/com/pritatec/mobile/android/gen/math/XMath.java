package com.pritatec.mobile.android.gen.math;

import com.pritatec.mobile.android.gen.lang.XPoint;
import com.pritatec.mobile.android.gen.lang.XString;

/**
 * Static helpers over arrays, points and numbers; every method here is stateless apart from the
 * random source.
 */
public class XMath {

    /**
     * нулевые приращения аргумента / функции
     */
    static public final double[] _O = { 1e-10, 1e-20, 1e-30 };

    /**
     * бесконечности
     */
    static public final double[] O = { 1e10, 1e20, 1e30 };

    /**
     * Возвращает минимальное и максимальное значения массива точек по оси x или y
     * @param arr
     * @param key
     * @return double[2]: min, max
     */
    static public double[] minMaxArrayV(XPoint[] arr, char key) {
        // Any key other than 'x' or 'X' selects y, so an unknown key silently yields y values.
        double[] arrays = new double[arr.length];
        if (key == 'x' || key == 'X') {
            for (int i = 0; i < arr.length; i++)
                arrays[i] = arr[i].x;
        } else {
            for (int i = 0; i < arr.length; i++)
                arrays[i] = arr[i].y;
        }
        // Inherits the non-empty precondition of the double overload.
        return minMaxArrayV(arrays);
    }

    /**
     * Возвращает индексы минимального и максимального значений
     * @param arr
     * @param key
     * @return int[2]: min, max
     */
    static public int[] minMaxArrayN(XPoint[] arr, char key) {
        double[] arrays = new double[arr.length];
        if (key == 'x' || key == 'X') {
            for (int i = 0; i < arr.length; i++)
                arrays[i] = arr[i].x;
        } else {
            for (int i = 0; i < arr.length; i++)
                arrays[i] = arr[i].y;
        }
        // Returns indices into arr, which line up with the points because values are copied in
        // order.
        return minMaxArrayN(arrays);
    }

    /**
     * Возвращает минимальное и максимальное значения массива
     * @param arr
     * @return
     */
    static public int[] minMaxArrayV(int[] arr) {
        // arr must be non-empty: arr[0] throws on an empty array.
        int min = arr[0];
        int max = arr[0];
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] < min)
                min = arr[i];
            if (arr[i] > max)
                max = arr[i];
        }
        return new int[] { min, max };
    }
    
    /**
     * Находит индексы минимal и максимal
     * @param arr
     * @return int[2]: min, max
     */
    static public int[] minMaxArrayN(int[] arr) {
        // Strict comparisons keep the first index on ties, e.g. {3,1,1,5} gives {1,3}.
        int k_min = 0;
        int k_max = 0;
        int min = arr[0];
        int max = arr[0];
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] < min) {
                min = arr[i];
                k_min = i;
            }
            if (arr[i] > max) {
                max = arr[i];
                k_max = i;
            }
        }
        return new int[] { k_min, k_max };
    }
    
    /**
     * Находит max и min значения массива
     * @param arr
     * @return double[2]: min, max
     */
    static public double[] minMaxArrayV(double[] arr) {
        // arr must be non-empty; the first element seeds both bounds.
        double min = arr[0];
        double max = arr[0];
        for (int i = 0; i < arr.length; i++) {
            if ((arr[i] - min) < 0)
                min = arr[i];
            if ((arr[i] - max) > 0)
                max = arr[i];
        }
        return new double[] { min, max };
    }
    
    /**
     * Находит индексы минимal и максимal
     * @param arr
     * @return
     */
    static public int[] minMaxArrayN(double[] arr) {
        // Strict comparisons keep the first of equal values, e.g. {2.0,7.0,7.0} gives max index 1.
        int k_min = 0;
        int k_max = 0;
        double min = arr[0];
        double max = arr[0];
        for (int i = 0; i < arr.length; i++) {
            if ((arr[i] - min) < 0) {
                min = arr[i];
                k_min = i;
            }
            if ((arr[i] - max) > 0) {
                max = arr[i];
                k_max = i;
            }
        }
        return new int[] { k_min, k_max };
    }
    
    /**
     * Максимальное значение
     * @param arr
     * @return
     */
    static public double maxArrayV(double[] arr)  { return minMaxArrayV(arr)[1]; }
    
    /**
     * Индекс максимального значения
     * @param arr
     * @return
     */
    static public int    maxArrayN(double[] arr) { return minMaxArrayN(arr)[1]; }
    
    /**
     * Минимальное значение массива
     * @param arr
     * @return
     */
    static public double minArrayV(double[] arr) { return minMaxArrayV(arr)[0]; }

    /**
     * Индекс минимального значения
     * @param arr
     * @return
     */
    static public int    minArrayN(double[] arr) { return minMaxArrayN(arr)[0]; }
    
    /**
     * Проверка массива на монотонное возрастание
     * @param arr
     * @return
     */
    static public boolean isAscendance(double[] arr) { 
        // Non-strict: equal neighbours pass, and empty or one-element arrays return true.
        for(int i=0; i<(arr.length-1); i++) 
            if(arr[i]>arr[i+1]) return false;
        return true;
    }
    
    /**
     * Проверка просматривающей точки на монотонное возрастание по оси x или y
     * @param arr
     * @param key
     * @return
     */
    static public boolean isAscendance(XPoint[] arr, char key) {
        // Unlike minMaxArrayV, an unknown key returns false even for an empty array.
        boolean b = true;
        if (key == 'x' || key == 'X') {
            // No early exit; the whole array is scanned even after a descent is found.
            for (int i = 0; i < arr.length - 1; i++)
                if ((arr[i].x - arr[i + 1].x) > 0)
                    b = false;
        } else if (key == 'y' || key == 'Y') {
            for (int i = 0; i < arr.length - 1; i++)
                if ((arr[i].y - arr[i + 1].y) > 0)
                    b = false;
        } else b = false;
        return b;
    }
    
    /**
     * Проверка массива на монотонное убывание
     * @param arr
     * @return
     */
    static public boolean isDescedance(double[] arr) { 
        // Non-strict: equal neighbours pass, and empty or one-element arrays return true.
        for(int i=0; i<(arr.length-1); i++) 
            if(arr[i]<arr[i+1]) return false;
        return true;
    }
    
    /**
     * Проверка просматривающей точки на монотонное убывание по оси x или y
     * @param arr
     * @param key
     * @return
     */
    static public boolean isDescendance(XPoint[] arr, char key) {
        // An unknown key returns false regardless of the data.
        boolean b = true;
        if (key == 'x' || key == 'X') {
            for (int i = 0; i < arr.length - 1; i++)
                if ((arr[i].x - arr[i + 1].x) < 0)
                    b = false;
        } else if (key == 'y' || key == 'Y') {
            for (int i = 0; i < arr.length - 1; i++)
                if ((arr[i].y - arr[i + 1].y) < 0)
                    b = false;
        } else b = false;
        return b;
    }
    
    /**
     * Определяет количество знаков после запятой числа с учетом того, что
     * вещественное число хранится в памяти компьтера с ошибкой, которая заранее
     * неизвестна.
     * @param x
     * @return
     */
    static public int parseFractional(double x) {
        String s = new XFormat("%20.10f").form(x);
        int i = 0;
        // A formatted value without a dot has no fractional digits.
        if (s.indexOf(".") < 0) return 0;
        // Takes the text after the dot; its length is the digit count.
        String f = XString.getTokenizedString(s, ".", 2);
        i = f.length();
        return i;
    }

    /**
     * Устраняет равенство соседних значений: предыдущее из равных значений
     * уменьшается на малую величину из ряда нулевых приращений аргумента,
     * при повторных равенствах подряд величина уменьшается в 10 раз.
     */
    static public double[] doAscedance(double[] ar) {
        // Example: {0,0,0,5} becomes {-1e-20,-1e-21,0,5}: the run of equals is pushed down by
        // shrinking steps, then z resets at 5. Above _O[0] in size the step is relative, so
        // {1,1,2} becomes {1-1e-10,1,2} instead of losing the step to rounding.
        final double z_base = _O[1];
        double z = z_base;
        // Works on a copy, so the caller's array keeps its values.
        double[] arr = new double[ar.length];
        for (int i = 0; i < arr.length; i++)
            arr[i] = ar[i];
        for (int i = 0; i < arr.length - 1; i++) {
            if (arr[i] == arr[i + 1]) {
                arr[i] -= z * Math.max(1, Math.abs(arr[i]) / _O[0]);
                z /= 10;
            } else
                z = z_base;
        }
        return arr;
    }

    /**
     * Устраняет равенство соседних значений по оси x или y: предыдущее из равных
     * значений уменьшается на малую величину из ряда нулевых приращений аргумента,
     * при повторных равенствах подряд величина уменьшается в 10 раз.
     */
    static public XPoint[] doAscendance(XPoint[] ar, char key) {
        // Any key other than 'x' or 'X' adjusts y. The step is relative above _O[0], as in
        // doAscedance.
        final double z_base = _O[1];
        double z = z_base;
        XPoint[] arr = new XPoint[ar.length];
        for (int i = 0; i < ar.length; i++) {
            // Copies references only, so the adjustments below change the same XPoint objects the
            // caller holds.
            arr[i] = ar[i];
        }
        if (key == 'x' || key == 'X') {
            for (int i = 0; i < arr.length - 1; i++) {
                if (arr[i].x == arr[i + 1].x) {
                    arr[i].x -= z * Math.max(1, Math.abs(arr[i].x) / _O[0]);
                    z /= 10;
                } else
                    z = z_base;
            }
        } else {
        	for (int i = 0; i < arr.length - 1; i++) {
                if (arr[i].y == arr[i + 1].y) {
                    arr[i].y -= z * Math.max(1, Math.abs(arr[i].y) / _O[0]);
                    z /= 10;
                } else
                    z = z_base;
            }
        }
        return arr;
    }
    
    /**
     * Псевдо случайные числа
     * @param min
     * @param max
     * @return
     */
    static public double random(double min, double max) {
        final double x = max - min;
        // Result lies in [min, max) because Math.random() is in [0, 1).
        return min + Math.random() * x;
    }

    /**
     * Псевдо случайное целое число из диапазона [min, max)
     * @param min
     * @param max
     * @return
     */
    static public int random(int min, int max) {
        final double x = max - min;
        // The cast truncates toward zero; for non-negative bounds random(0,4) gives 0..3.
        return (int) (min + Math.random() * x);
    }

    /**
     * Рассчитывает координаты точки пересечения двух прямых, заданных четырьмя точками.
     * Точки пар должны быть различны. Проверку можно делать любым методом, критерий идентичности
     * точек выбирается исходя из возможной точности значений.
     * @param a1 - первая точка первой прямой
     * @param a2 - вторая точка первой прямой
     * @param b1 - первая точка второй прямой
     * @param b2 - вторая точка второй прямой
     * @return точка пересечения прямых
     */
    static public XPoint getCrossPoint(XPoint a1, XPoint a2, XPoint b1, XPoint b2) {
        // Slope form y = y1 + G*(x - x1) for each line.
        final double G1 = (a2.y - a1.y) / (a2.x - a1.x);
        final double Ga = (b2.y - b1.y) / (b2.x - b1.x); 
        // Example: a1(0,0), a2(1,1), b1(0,1), b2(1,0) give G1=1, Ga=-1, X=1/2=0.5, Y=0.5.
        final double X = (a2.x == a1.x) ? a1.x : (b2.x == b1.x) ? b1.x
                : ((b1.y - a1.y) + (a1.x * G1 - b1.x * Ga)) / (G1 - Ga);
        final double Y = (a2.x == a1.x) ? (X - b1.x) * Ga + b1.y : (X - a1.x) * G1 + a1.y; 
        return new XPoint(X, Y);
    }
    
    /**
     * Перевод двоичного числа в десятеричное (без нормального восстановления знака числа)
     * @param bin
     * @return
     */
    static public int binary2decimal(String bin) {
        // Reversed so index i is bit i counted from the right; "101" gives 5.
        final StringBuffer sb = new StringBuffer(bin.trim());
        sb.reverse();
        int I = 0;
        // Any character other than '1' counts as a zero bit; a '1' in the 32nd position sets the
        // sign bit.
        for(int i=0; i<sb.length(); i++) if(sb.charAt(i)=='1') I = I|1<<i;
        return I;
    }

    /**
     * Перевод десятеричного числа в двоичное
     * @param dec
     * @return
     */
    static public String decimal2binary(int dec) {
        final StringBuffer sb = new StringBuffer();
        // do-while guarantees at least one digit, so 0 gives "0"; 6 gives "110".
        do { sb.append(dec%2==1? '1' : '0'); dec/=2; } while(dec>=1);
        sb.reverse();
        return sb.toString();
    }
    
    /**
     * Переворачивает массив
     * @param objs
     */
    static public void reverse(Object[] objs) {
        // Reverses in place; for odd length the middle element stays put.
        for (int i = 0; i < objs.length / 2; i++) {
            Object o = objs[i];
            objs[i] = objs[objs.length - 1 - i];
            objs[objs.length -1 -i] = o;
        }
    }
    
    /**
     * Переворачивает массив
     * @param objs
     */
    static public char[] reverse(char[] objs) {
        // Returns a new array; the argument is left unchanged.
        char[] target = new char[objs.length];
        for (int i = 0; i < objs.length; i++) {
            target[i] = objs[objs.length-1-i];
        }
        return target;
    }
    
    /**
     * Переворачивает массив
     * @param objs
     */
    static public int[] reverse(int[] objs) {
        // Returns a new array; the argument is left unchanged.
        int[] target = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            target[i] = objs[objs.length-1-i];
        }
        return target;
    }
    
    /**
     * Всегда возвращает true: сравниваются случайные числа
     * из непересекающихся интервалов
     *
     * @return
     */
    static public boolean True() {
        // [3.43, 7.44) always lies below [9.46, 317.43), so the result is true on every call.
        return random(3.4325789432, 7.438905784034) < random(9.4589058930434, 317.432895089241);
    }

    /**
     * Всегда возвращает false: сравниваются случайные числа
     * из непересекающихся интервалов
     *
     * @return
     */
    static public boolean False() {
        // [3.63, 7.43) never exceeds [17.50, 97.54), so the result is false on every call.
        return random(3.632843594324, 7.4323435879234) > random(17.498443435325, 97.5435346423241);
    }
    
    /**
     * Случайно возвращает символ операции отличный от указанного
     *
     * @param except - исключенное значение
     * @return
     */
    static public char _Op(char except) {
        char x = except;
        while (x == except) {
            // 0..3 indexes one of the four operator characters.
            int n = random(0, 4);
            x = "+-*/".charAt(n);
        }
        return x;
    }
    
    /**
     * Отбрасывает числовой мусор на конце числа
     * @param x
     * @param n
     * @return
     */
    static public double removeTail(double x, int n) {
        final double mult = Math.pow(10,n);
        // Rounds, so 2.01 with n=8 stays 2.01 instead of truncating to 2.00999999.
        long lx = Math.round(x * mult);
        double x1 = (lx+0.0) / mult;
        long x2 = (long)(0.5 + x1); 
        // Example n=3: 3.0000004 rounds to 3.0, near the integer 3, so 3 is returned; 2.71828
        // with n=2 gives 2.72.
        boolean b = (Math.abs(Math.abs(Math.abs(x1) - Math.abs(x2))) < Math.pow(10,-n));
        return (b? x2 : x1);
    } 

    /**
     * Случайное арифметическое выражение с одной переменной вида:<br>
     * (x op a op b) op c / x op a op b / x op (a op b) op c; <br>
     * где a, b, c - константы, а op - операция (+,-,*,/).<br>
     * Корректность на совести вызывающего.
     *
     * @return
     */
    static public String randomArith() {
        final StringBuffer sb = new StringBuffer();
        // n in 0..2 picks one of the three forms listed above.
        final int n = random(0, 3);
        String s = "x+1";
        try {
            if (n == 0) {
                sb.append("(x");
                // ' ' is never an operator, so any of the four may come first; each later _Op(op)
                // differs from its predecessor.
                char op = _Op(' ');
                sb.append(op);
                // Constants are drawn from 2..9, so no constant is zero.
                sb.append(String.valueOf(random(2, 10)));
                op = _Op(op);
                sb.append(op);
                sb.append(String.valueOf(random(2, 10)));
                sb.append(")");
                op = _Op(op);
                sb.append(op);
                sb.append(String.valueOf(random(2, 10)));
            } else if (n == 1) {
                sb.append("x");
                char op = _Op(' ');
                sb.append(op);
                sb.append(String.valueOf(random(2, 10)));
                op = _Op(op);
                sb.append(op);
                sb.append(String.valueOf(random(2, 10)));
            } else {
                sb.append("x");
                char op = _Op(' ');
                sb.append(op);
                sb.append("(");
                sb.append(String.valueOf(random(2, 10)));
                op = _Op(op);
                sb.append(op);
                sb.append(String.valueOf(random(2, 10)));
                sb.append(")");
                op = _Op(op);
                sb.append(op);
                sb.append(String.valueOf(random(2, 10)));
            }
        } catch (Exception e) { 
            // Falls back to "x+1" if building the string throws.
            return s;
        }
        s = sb.toString();
        return s;
    }

}
